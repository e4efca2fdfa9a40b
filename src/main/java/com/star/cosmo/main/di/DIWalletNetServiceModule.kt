/*
 * Supplies one singleton WalletApiService generated from the injected Retrofit; Dagger binds it by
 * the return type, whatever the provider is named.
 */
package com.star.cosmo.main.di

import com.star.cosmo.wallet.net.WalletApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class DIWalletNetServiceModule {

    @Provides
    @Singleton
    fun provideMainApiService(retrofit: Retrofit): WalletApiService {
        return retrofit.create(WalletApiService::class.java)
    }
}
