/*
 * Gives Dagger a singleton WebApiService, created by the injected Retrofit instance from the
 * interface's annotated methods.
 */
package com.star.cosmo.web.di

import com.star.cosmo.web.net.WebApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class DIWebNetServiceModule {
    @Singleton
    @Provides
    fun provideSplashApiService(retrofit: Retrofit): WebApiService =
        retrofit.create(WebApiService::class.java)
}
