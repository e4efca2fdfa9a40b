package com.star.cosmo.room.bean

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import java.io.Serializable

/**
 * One seat as the seat lists show it. index is the seat's place (0 the host seat); userId is empty
 * on a free seat. isSeatMute is the manager's mute of the seat, isUserMute the user's own mute;
 * endTime is the end of the seat's countdown in epoch milliseconds; isOffScore hides the score.
 * userLevel and anchorLevel are (active flag, level) pairs.
 */
data class SeatBean(
    var index: Int = 0,
    var userId: String? = null,
    var userName: String? = null,
    var userAvatar: String? = null,
    var userNum: String? = null,
    var isUsed: Boolean = false,
    var isClose: Boolean = false,
    var isSeatMute: Boolean = false,
    var isUserMute: Boolean = false,
    var isTalk: Boolean = false,
    var endTime: Long = 0,
    var seatScore: Int = 0,
    var pkSeatScore: Int = 0,
    var isOffScore: Boolean = false,
    var customInfo: Map<String, ByteArray>? = null,
    var userLevel: Pair<Long, Int> = Pair(0L, 0),
    var anchorLevel: Pair<Long, Int> = Pair(0L, 0)
) : Serializable {

    /** Clears the seat's user state, keeping its place. */
    fun reset() {
        userId = null
        userName = null
        userAvatar = null
        userNum = null
        isUsed = false
        isTalk = false
        isUserMute = false
        userLevel = Pair(0L, 0)
        anchorLevel = Pair(0L, 0)
        endTime = 0
        seatScore = 0
        pkSeatScore = 0
        customInfo = null
    }

    companion object {
        /** The seat at index of the voice room's seat list. */
        @JvmStatic
        fun convert(seatInfo: TRTCVoiceRoomDef.SeatInfo, index: Int): SeatBean = SeatBean(
            index = index,
            userId = seatInfo.userId,
            isUsed = seatInfo.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED,
            isClose = seatInfo.status == TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE,
            isSeatMute = seatInfo.mute
        )
    }
}
