/*
 * Builds the JSON request bodies for a room screen's server calls and sends each one through the
 * injected RoomApiService. Every method follows the same path: it fills a JSONObject with
 * snake_case keys, wraps it with body, calls one mApi method inside request, and emits that
 * response into the returned Flow. The class holds no state apart from mApi, which must be
 * injected before any method runs.
 */
package com.star.cosmo.room.ui.roombase

import com.star.cosmo.base.mvvm.m.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.room.bean.CharmBean
import com.star.cosmo.room.bean.CpListBean
import com.star.cosmo.room.bean.DestoryRoomBean
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.bean.OtherUserInfo
import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.SeatScoreBean
import com.star.cosmo.room.bean.SortMicBean
import com.star.cosmo.room.net.RoomApiService
import kotlinx.coroutines.flow.Flow
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

class RoomBaseRepository @Inject constructor() : BaseRepository() {

    /**
     * Filled by field injection after construction. Because it is lateinit, any method that reads
     * it before injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var mApi : RoomApiService

    suspend fun getRoomInfo(roomId:Int): Flow<BaseResponse<RoomInfoBean>> {
        return request {
            // The body has a single key, room_id. The same shape is used by exitRoom, destroyRoom,
            // getSeatList and getCpList.
            emit(mApi.getRoomInfo(body(JSONObject().apply {
                put("room_id",roomId)
            })))
        }
    }
    suspend fun exitRoom(roomId:Int): Flow<BaseResponse<String>> {
        return request {
            emit(mApi.exitRoom(body(JSONObject().apply {
                put("room_id",roomId)
            })))
        }
    }
    suspend fun holdSeat(roomId:Int,seatNumber:Int): Flow<BaseResponse<Int>> {
        return request {
            // Both the room and the seat index go into the body, so the server learns which seat
            // is being taken.
            emit(mApi.holdSeat(body(JSONObject().apply {
                put("room_id",roomId)
                put("seat_number",seatNumber)
            })))
        }
    }
    suspend fun leaveSeat(roomId:Int,seatNumber:Int): Flow<BaseResponse<String>> {
        return request {
            emit(mApi.leaveSeat(body(JSONObject().apply {
                put("room_id",roomId)
            })))
        }
    }
    suspend fun destroyRoom(roomId: Int): Flow<BaseResponse<DestoryRoomBean>> {
        return request{
            emit(mApi.destroyRoom(body(JSONObject().apply {
                put("room_id",roomId)
            })))
        }
    }
    suspend fun getSeatList(roomId: Int): Flow<BaseResponse<SeatScoreBean>> {
        return request{
            emit(mApi.getSeatList(body(JSONObject().apply {
                put("room_id",roomId)
            })))
        }
    }

    /**
     * Each optional parameter defaults to a value meaning leave unchanged, so callers pass only
     * what they edit. For example, updateRoomSetting(7, notice = "hi", seatingType = 0) sends
     * room_id 7, notice "hi" and seating_type 0 and nothing else. Zero is sent because the numeric
     * checks test >= 0, not > 0.
     */
    suspend fun updateRoomSetting(roomId: Int,
                                  roomName:String="",
                                  welcomeText:String="",
                                  coverPath:String="",
                                  bgPath:String="",
                                  notice:String="",
                                  password:String="",
                                  roomCategoryId:Int=-1,
                                  seatingType:Int=-1,
                                  publicChatStatus:Int=-1,
                                  seatScoreStatus:Int=-1,
                                  hostSeatStatus:Int=-1,
                                  ownerSeatStatus:Int=-1
    ): Flow<BaseResponse<String>> {
        return request {
            emit(mApi.updateRoomSetting(body(JSONObject().apply {
                // room_id is always sent, even when every other field is left at its default.
                put("room_id",roomId)
                // 仅提交非空字符串和非负数值
                if (roomName.isNotEmpty()) put("room_name",roomName)
                if (welcomeText.isNotEmpty()) put("welcome_text",welcomeText)
                if (coverPath.isNotEmpty()) put("cover_path",coverPath)
                if (bgPath.isNotEmpty()) put("bg_path",bgPath)
                if (notice.isNotEmpty()) put("notice",notice)
                if (password.isNotEmpty()) put("password",password)
                if (roomCategoryId >= 0) put("room_category_id",roomCategoryId)
                if (seatingType >= 0) put("seating_type",seatingType)
                if (publicChatStatus >= 0) put("public_chat_status",publicChatStatus)
                if (seatScoreStatus >= 0) put("seat_score_status",seatScoreStatus)
                if (hostSeatStatus >= 0) put("host_seat_status",hostSeatStatus)
                if (ownerSeatStatus >= 0) put("owner_seat_status",ownerSeatStatus)
            })))
        }

    }
    suspend fun getApplySeatList(roomId: Int,page:Int): Flow<BaseResponse<SortMicBean>> {
        return request {
            emit(mApi.getApplySeatList(body(JSONObject().apply {
                put("room_id",roomId)
                put("page",page)
                // The page size is fixed at 50 here, so callers can only choose which page to
                // fetch.
                put("page_size",50)
            })))
        }
    }

    suspend fun agreeSeat(roomId: Int, toUserId:Int): Flow<BaseResponse<Int>> {
        return request {
            emit(mApi.agreeSeat(body(JSONObject().apply {
                put("room_id",roomId)
                put("to_user_id",toUserId)
            })))
        }
    }
    /**
     * The body is the same as in agreeSeat; only the endpoint and the declared response type
     * differ.
     */
    suspend fun rejectSeat(roomId:Int, toUserId:Int): Flow<BaseResponse<RoomInfoBean>> {
        return request {
            emit(mApi.rejectSeat(body(JSONObject().apply {
                put("room_id",roomId)
                put("to_user_id",toUserId)
            })))
        }
    }
    suspend fun getRoomUserList(roomId:Int,
                                pageSize:Int,
                                page:Int,
                                userGroup:Int,): Flow<BaseResponse<OnlineUserBean>> {
        return request {
            emit(mApi.getRoomUserList(body(JSONObject().apply {
                put("room_id",roomId)
                put("user_group",userGroup)
                put("page",page)
                // Unlike getApplySeatList, the page size comes from the caller, and user_group
                // selects which group of room users is listed.
                put("page_size",pageSize)
            })))
        }
    }
    suspend fun raffle(
                       boxId: Int,
                       num: Int,
                       scene:Int,
                       roomId: Int?,
                       seats: List<GiftSeatBean>?,): Flow<BaseResponse<RaffleBean>> {
        return request {
            emit(mApi.raffle(body(JSONObject().apply {
                put("box_id",boxId)
                put("num",num)
                put("scene",scene)

                // In this method room_id is optional: a null roomId leaves the key out entirely,
                // while the other methods always send it.
                roomId?.let {
                    put("room_id",it)
                }

                // 送礼选择座位 数组发送
                seats?.let {
                    // Each selected seat becomes one object holding user_id and seat, in list
                    // order. An empty list still sends an empty user_info array, while a null list
                    // sends no user_info key at all.
                    val array = JSONArray()
                    it.forEach {bean->
                        array.put(JSONObject().apply {
                            // When userId is null the value is null, and org.json's put with a
                            // null value removes the key, so that entry carries only seat.
                            put("user_id",bean.userId?.toInt())
                            put("seat",bean.index)
                        })
                    }
                    put("user_info",array)
                }
            })))
        }
    }
    suspend fun relation(userid:Int): Flow<BaseResponse<Empty>> {
        return request {
            // Calls the follow endpoint, with the target user sent under attention_id rather than
            // user_id.
            emit(mApi.follow(body(JSONObject().apply {
                put("attention_id",userid)
            })))
        }
    }
    suspend fun charm(boardTYpe: Int,roomId:Int,timePeriod:Int): Flow<BaseResponse<CharmBean>> {
        return request {
            emit(mApi.charm(body(JSONObject().apply {
                // board_type and time_period are passed through unchanged, with no range check on
                // this side.
                put("board_type",boardTYpe)
                put("room_id",roomId)
                put("time_period",timePeriod)
            })))
        }
    }

    suspend fun otherUserInfo(userId:Int): Flow<BaseResponse<OtherUserInfo>> {
        return request {
            emit(mApi.otherUserInfo(body(JSONObject().apply {
                // This body has no room_id, so the request depends only on the given user.
                put("user_id",userId)
            })))
        }
    }
    suspend fun getCpList(roomId: Int): Flow<BaseResponse<CpListBean>> {
        return request {
            emit(mApi.getCpList(body(JSONObject().apply {
                put("room_id",roomId)
            })))
        }
    }


}
