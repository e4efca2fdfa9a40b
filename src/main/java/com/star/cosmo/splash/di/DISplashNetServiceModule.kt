/*
 * Supplies one shared SplashApiService to the Dagger graph, generated by an injected Retrofit
 * instance from the interface's HTTP annotations.
 */
package com.star.cosmo.splash.di

import com.star.cosmo.splash.net.SplashApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Hilt 网络服务类
 *
 */
@Module
class DISplashNetServiceModule {

    @Provides
    @Singleton
    fun provideSplashApiService(retrofit: Retrofit): SplashApiService {
        return retrofit.create(SplashApiService::class.java)
    }
}
