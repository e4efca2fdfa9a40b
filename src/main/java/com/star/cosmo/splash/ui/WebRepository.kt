/*
 * getData's request block delays one second, then emits one constant string; the lateinit
 * WebApiService field is filled by Dagger after the constructor runs.
 */
package com.star.cosmo.splash.ui

import com.star.cosmo.base.mvvm.m.BaseRepository
import com.star.cosmo.web.net.WebApiService
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

class WebRepository @Inject constructor(
) : BaseRepository(){

    @Inject
    lateinit var mApi: WebApiService

    suspend fun getData() : Flow<String> {
        return request {
            delay(1000L)
            emit("Hello Hilt")
        }
    }
}
