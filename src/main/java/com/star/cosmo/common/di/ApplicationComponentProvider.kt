/*
 * Exposes the shared Retrofit instance, common repository and common API service to their callers.
 */
package com.star.cosmo.common.di

import com.star.cosmo.common.net.CommonApiService
import com.star.cosmo.common.ui.CommonRepository
import retrofit2.Retrofit

interface ApplicationComponentProvider {
    val retrofit: Retrofit
    fun provideCommonRepository(): CommonRepository
    fun provideCommonApiService(): CommonApiService
}
