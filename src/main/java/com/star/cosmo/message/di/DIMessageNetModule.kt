/*
 * Dagger module that creates MessageApiService from the injected Retrofit once per component, so
 * every injection point shares one instance.
 */
package com.star.cosmo.message.di

import com.star.cosmo.message.net.MessageApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class DIMessageNetModule {
    @Provides
    @Singleton
    fun provideMessageApiService(retrofit: Retrofit): MessageApiService {
        return retrofit.create(MessageApiService::class.java)
    }
}
