/*
 * Dagger module that supplies one singleton BusinessApiService, which the injected Retrofit
 * instance creates from the interface.
 */
package com.star.cosmo.business.di

import com.star.cosmo.business.net.BusinessApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class DIBusinessNetServiceModule {

    @Provides
    @Singleton
    fun provideSplashApiService(retrofit: Retrofit): BusinessApiService {
        return retrofit.create(BusinessApiService::class.java)
    }

}
