/*
 * Gives Dagger a singleton-scoped AccountApiService, created from whatever Retrofit instance the
 * graph injects, so consumers share one proxy.
 */
package com.valtedor.account.di

import com.valtedor.account.net.AccountApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class DIAccountNetModule {

    @Provides
    @Singleton
    fun provideAccountApiService(retrofit: Retrofit): AccountApiService =
        retrofit.create(AccountApiService::class.java)
}
