package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.ContributeList
import com.star.cosmo.room.bean.GameActBean
import com.star.cosmo.room.bean.OrderListBean
import com.star.cosmo.room.net.RoomApiService
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The room service as the room's dialogs reach it through RoomCommonRepository.api: every call of
 * RoomApiService, and the room's orders, which only these dialogs send.
 */
interface RoomDialogApiService : RoomApiService {

    /** Puts up an order in a room: room_id, content, price (diamonds). */
    @POST("v1/room/dispatchOrder")
    suspend fun dispatchOrder(@Body body: RequestBody): BaseResponse<OrderListBean.Order>

    /** A page of a room's orders: room_id, page, page_size. */
    @POST("v1/room/getOrderList")
    suspend fun getOrderList(@Body body: RequestBody): BaseResponse<OrderListBean>

    /** Moves an order on: order_id, status. */
    @POST("v1/room/setOrderStatus")
    suspend fun setOrderStatus(@Body body: RequestBody): BaseResponse<OrderListBean.Order>

    /** The user's box keys in an activity: activity_id. */
    @POST("v1/activity/getBoxInfo")
    suspend fun getBoxInfo(@Body body: RequestBody): BaseResponse<GameBoxInfo>

    /** A game activity: act_id (0 for the current one). */
    @POST("v1/activity/getActInfo")
    suspend fun getActInfo(@Body body: RequestBody): BaseResponse<GameActInfo>

    /** The activity's state for the user: act_id. */
    @POST("v1/activity/getActDetail")
    suspend fun getActDetail(@Body body: RequestBody): BaseResponse<GameActDetail>

    /** A game activity with its goods: activity_id (the game's mode). */
    @POST("v1/activity/getGameActivity")
    suspend fun getGameActivity(@Body body: RequestBody): BaseResponse<GameActBean>

    /** The givers to a seated user, with their scores: user_id. */
    @POST("v1/room/getSeatUserScoreContributeList")
    suspend fun getSeatUserScoreContributeList(@Body body: RequestBody): BaseResponse<ContributeList>

    /** Opens boxes with keys: act_id, num; answers the keys left. */
    @POST("v1/activity/openBox")
    suspend fun openBox(@Body body: RequestBody): BaseResponse<GameBoxInfo>
}
