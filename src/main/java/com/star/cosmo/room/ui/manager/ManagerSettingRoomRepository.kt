/*
 * Sends room-management requests: each call puts its arguments into a JSONObject, passes it
 * through body to a RoomApiService method, and emits the reply inside request, which yields a
 * flow. getCombinedData runs two user-list queries that differ only in user group and emits their
 * results as pairs.
 */
package com.star.cosmo.room.ui.manager

import com.star.cosmo.base.mvvm.m.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.net.RoomApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class ManagerSettingRoomRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var mApi: RoomApiService


    suspend fun getRoomUserList(roomId: Int,pageSize: Int,page: Int,userGroup: Int) = request {
        val hashMap = JSONObject()
        hashMap.put("room_id", roomId)
        hashMap.put("user_group", userGroup)
        hashMap.put("page", page)
        hashMap.put("page_size", pageSize)
        emit(mApi.getRoomUserList(body(hashMap)))
    }

    /**
     * A pair appears only once both lists have emitted; after that, any new value from either list
     * is paired with the other list's latest value.
     */
    suspend fun getCombinedData(roomId: Int,pageSize: Int,page: Int,userGroup: Int,userGroup2: Int) = flow {
        val flow1 = getRoomUserList(roomId, pageSize, page,userGroup)
        val flow2 = getRoomUserList(roomId, pageSize, page,userGroup2)
        val combinedFlow = combine(flow1, flow2) { string, int ->
            return@combine Pair(string,int)
        }
        combinedFlow.collect {
            emit(it)
        }
    }

    suspend fun setRoomAdmin(roomId: Int, toUser: Int, isSet: Int) = request {
        val hashMap = JSONObject()
        hashMap.put("to_user_id", toUser)
        hashMap.put("is_set_admin", isSet)
        hashMap.put("room_id", roomId)
        emit(mApi.setRoomAdmin(body(hashMap)))
    }


}
