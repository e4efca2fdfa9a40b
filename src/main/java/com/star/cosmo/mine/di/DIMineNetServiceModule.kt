/*
 * Dagger module that turns the injected Retrofit into the mine module's two API service
 * implementations via retrofit.create; @Singleton makes each component build each service once.
 */
package com.star.cosmo.mine.di

import com.star.cosmo.mine.net.GuildApiService
import com.star.cosmo.mine.net.MineApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class DIMineNetServiceModule {
    @Provides
    @Singleton
    fun provideHomeApiService(retrofit: Retrofit): MineApiService {
        return retrofit.create(MineApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideGuildApiService(retrofit: Retrofit): GuildApiService =
        retrofit.create(GuildApiService::class.java)
}
