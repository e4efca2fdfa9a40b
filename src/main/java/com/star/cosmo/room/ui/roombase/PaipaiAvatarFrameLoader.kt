/*
 * Reads one user's custom info from the voice-room user map and passes its "UserMall" part to
 * DecorationManager twice. The frame lookup's result goes to PaipaiAvatarFrameCallback, and the
 * wave lookup's result goes to PaipaiAvatarWaveCallback. Both callbacks update the fragment's head
 * avatar.
 */
package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.ktx.convertMap
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.utils.DecorationManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef

class PaipaiAvatarFrameLoader(
    private val userId: String,
    private val fragment: PaipaiRoomFragment
) : (Map<String, TRTCVoiceRoomDef.UserInfo>) -> Unit {
    override fun invoke(it: Map<String, TRTCVoiceRoomDef.UserInfo>) {
        // This is null when the user is missing or has no custom info, and the null is still
        // passed to both lookups.
        val customInfo = it[userId]?.let { it1 ->
            if (it1.customInfo != null) convertMap(
                it1.customInfo,
                "UserMall"
            ) else null
        }
        LogUtils.d(customInfo?.toJson())
        DecorationManager.getInstance().getUserAvatar(
            customInfo,
            PaipaiAvatarFrameCallback(fragment)
        )
        DecorationManager.getInstance().getUserAvatarWave(
            customInfo,
            PaipaiAvatarWaveCallback(fragment)
        )
    }


}
