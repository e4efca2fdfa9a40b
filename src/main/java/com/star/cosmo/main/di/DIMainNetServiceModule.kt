/*
 * Hilt module that builds one shared MainApiService by asking the injected Retrofit instance to
 * implement that interface.
 */
package com.star.cosmo.main.di

import com.star.cosmo.main.net.MainApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class DIMainNetServiceModule {

    @Provides
    @Singleton
    fun provideMainApiService(retrofit: Retrofit): MainApiService {
        return retrofit.create(MainApiService::class.java)
    }
}
