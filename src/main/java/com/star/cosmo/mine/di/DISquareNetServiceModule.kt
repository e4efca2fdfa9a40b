/*
 * Dagger module supplying the square API service, built once per component from the injected
 * Retrofit by retrofit.create.
 */
package com.star.cosmo.mine.di

import com.star.cosmo.square.net.SquareApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class DISquareNetServiceModule {
    @Provides
    @Singleton
    fun provideHomeApiService(retrofit: Retrofit): SquareApiService {
        return retrofit.create(SquareApiService::class.java)
    }
}
