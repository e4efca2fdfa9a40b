/*
 * Dagger module that provides one singleton RoomApiService, built by Retrofit from the injected
 * Retrofit instance.
 */
package com.star.cosmo.room.di

import com.star.cosmo.room.net.RoomApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class DIRoomNetServiceModule {
    @Provides
    @Singleton
    fun provideVoiceRoomApiService(retrofit: Retrofit): RoomApiService {
        return retrofit.create(RoomApiService::class.java)
    }
}
