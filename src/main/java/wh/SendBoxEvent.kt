package wh

import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.GiftSeatBean

/** Posted on the EventBus by the gift dialog when box gifts are sent and no host took the send itself. */
data class SendBoxEvent(
    val boxId: Int,
    val count: Int,
    val seats: List<GiftSeatBean>,
    val box: GiftListBean.Box
)
