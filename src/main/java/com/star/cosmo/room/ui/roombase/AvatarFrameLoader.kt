/*
 * Reads one user's customInfo from the room's user map and converts its UserMall entry to a map.
 * It hands that map to the decoration manager twice, once for the avatar frame and once for the
 * wave. AvatarFrameAction and AvatarWaveAction apply the results.
 */
package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.ktx.convertMap
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.utils.DecorationManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef

class AvatarFrameLoader(
    private val userId: String,
    private val fragment: RoomLiveFragment,
) : (Map<String, TRTCVoiceRoomDef.UserInfo>) -> Unit {
    override fun invoke(it: Map<String, TRTCVoiceRoomDef.UserInfo>) {
        val userInfo = it[userId]
        // A missing user or a null customInfo passes null to both lookups.
        val map =
            if (userInfo != null && userInfo.customInfo != null) userInfo.customInfo!!.convertMap("UserMall") else null
        LogUtils.d(map?.toJson())
        DecorationManager.instance.getUserAvatar(map, AvatarFrameAction(fragment))
        DecorationManager.instance.getUserAvatarWave(map, AvatarWaveAction(fragment))
    }
}
