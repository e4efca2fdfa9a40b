/*
 * Repository whose getData returns a request flow that waits one second, then emits one fixed
 * string.
 */
package com.star.cosmo.room.ui.message

import com.star.cosmo.base.mvvm.m.BaseRepository
import com.star.cosmo.room.net.RoomApiService
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

class RoomMessageRepository @Inject constructor() : BaseRepository() {

    /**
     * Field-injected by Hilt, so mApi can be read only after injection has run.
     */
    @Inject
    lateinit var mApi: RoomApiService

    suspend fun getData(): Flow<String> = request<String> {
        delay(1000L)
        emit("Hello Hilt")
    }


}
