/*
 * Repository that loads one page of music from the room API as a flow, handing the call to
 * BaseRepository's request wrapper.
 */
package com.star.cosmo.room.ui.music

import com.star.cosmo.base.mvvm.m.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.MusicBean
import com.star.cosmo.room.net.RoomApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

class RoomMusicRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var mApi: RoomApiService

    /**
     * Builds a JSON body holding the page and page size with type fixed at 0, then emits the
     * single API response into the flow.
     */
    suspend fun getMusicList(page:Int,pageSize:Int): Flow<BaseResponse<MusicBean>> {
        return request {
            val params = JSONObject()
            params.put("page",page)
            params.put("page_size",pageSize)
            params.put("type",0)
            // body() turns the JSON params into the request object passed to mApi.getMusicList.
            val requestBody = body(params)
            emit(mApi.getMusicList(requestBody))
        }
    }



}
