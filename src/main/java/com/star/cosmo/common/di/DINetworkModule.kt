package com.star.cosmo.common.di

import com.star.cosmo.common.constant.NetBaseUrlConstant
import com.star.cosmo.common.net.CommonHeaderInterceptor
import dagger.Module
import dagger.Provides
import java.net.Proxy
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * Module for providing network-related dependencies.
 */
@Module
class DINetworkModule {

    /**
     * Provides a singleton instance of [OkHttpClient].
     *
     * This method sets up the HTTP client with various configurations including proxy, timeouts, and interceptors.
     *
     * @return An instance of [OkHttpClient].
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // With the level fixed at NONE, the logging interceptor records nothing. Raise it to see
        // traffic.
        val logLevel = HttpLoggingInterceptor.Level.NONE
        val loggingInterceptor = HttpLoggingInterceptor().setLevel(logLevel)

        // NO_PROXY ignores system proxy settings. Timeouts are 15 s to connect and 20 s to read.
        // The header interceptor runs before logging, so logged requests would carry its headers.
        return OkHttpClient.Builder()
            .proxy(Proxy.NO_PROXY)
            .connectTimeout(15000, TimeUnit.MILLISECONDS)
            .readTimeout(20000, TimeUnit.MILLISECONDS)
            .addInterceptor(CommonHeaderInterceptor())
            .addInterceptor(loggingInterceptor)
            .retryOnConnectionFailure(true)
            .build()
    }

    /**
     * Provides a singleton instance of [Retrofit].
     *
     * This method configures Retrofit with the base URL, converter factory, call adapter factory, and OkHttpClient.
     *
     * @param okHttpClient The OkHttpClient instance to be used by Retrofit.
     * @return An instance of [Retrofit].
     */
    @Provides
    @Singleton
    fun provideMainRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Service paths resolve against MAIN_URL. Bodies go through Gson, and calls may return
        // RxJava 3 types.
        return Retrofit.Builder()
            .baseUrl(NetBaseUrlConstant.MAIN_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }
}
