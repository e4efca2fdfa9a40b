/*
 * Provides HomeApiService to Dagger by building it from the injected Retrofit, with one instance
 * per singleton component.
 */
package com.star.cosmo.home.di

import com.star.cosmo.home.net.HomeApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class DIHomeNetServiceModule {
    @Provides
    @Singleton
    fun provideHomeApiService(retrofit: Retrofit): HomeApiService {
        return retrofit.create(HomeApiService::class.java)
    }
}
