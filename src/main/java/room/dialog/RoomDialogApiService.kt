package room.dialog

import com.star.cosmo.common.bean.BaseResponse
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
}
