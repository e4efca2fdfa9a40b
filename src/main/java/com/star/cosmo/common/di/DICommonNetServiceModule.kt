package com.star.cosmo.common.di

import com.star.cosmo.common.net.CommonApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Module for providing the common network service.
 */
@Module
class DICommonNetServiceModule {

    /**
     * Provides a singleton instance of [CommonApiService].
     *
     * @param retrofit Retrofit instance to create the service.
     * @return An instance of [CommonApiService].
     */
    @Singleton
    @Provides
    fun provideCommonApiService(retrofit: Retrofit): CommonApiService {
        // Retrofit builds an implementation of CommonApiService from its annotations, and
        // @Singleton keeps one per component.
        return retrofit.create(CommonApiService::class.java)
    }
}
