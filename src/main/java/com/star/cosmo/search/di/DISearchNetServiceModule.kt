/*
 * Registers one Dagger singleton that builds the search API from the injected Retrofit instance.
 */
package com.star.cosmo.search.di

import com.star.cosmo.search.net.SearchApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class DISearchNetServiceModule {

    @Provides
    @Singleton
    fun provideSearchApiService(retrofit: Retrofit): SearchApiService {
        return retrofit.create(SearchApiService::class.java)
    }

}
