/*
 * Applies a user's avatar frame and wave decorations to the fragment's head image, using the voice
 * room's user-info map. The user's customInfo is parsed for its UserMall entry, and
 * DecorationManager resolves that into frame and wave items through two independent callbacks.
 */
package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.ktx.convertMap
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.utils.DecorationManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef

class UserInfoCallback(private val userId: String, private val fragment: RoomBaseFragment) :
    (Map<String, TRTCVoiceRoomDef.UserInfo>) -> Unit {

    override fun invoke(it: Map<String, TRTCVoiceRoomDef.UserInfo>) {
        val customInfo = it[userId]?.customInfo
        // A missing user or missing customInfo gives null, which is still passed on to
        // DecorationManager.
        val parseMap = if (customInfo != null) convertMap(customInfo, "UserMall") else null
        LogUtils.d(parseMap?.toJson())
        DecorationManager.instance.getUserAvatar(parseMap) { item ->
            LogUtils.d(item?.toJson())
            // Skips the reload when the frame id already matches, so repeated user-info updates
            // don't restart the SVGA animation. A null item leaves the current frame as it is.
            if (item != null && fragment.mBinding.imgHead.getFrameId() == item.id) return@getUserAvatar
            if (item != null) {
                // The id is stored right away, but loading is posted to the view so it runs on the
                // UI thread.
                fragment.mBinding.imgHead.setFrameId(item.id)
                fragment.mBinding.imgHead.post {
                    fragment.mBinding.imgHead.loadSvga(item.animation_path)
                }
            }
        }
        DecorationManager.instance.getUserAvatarWave(parseMap) { item ->
            LogUtils.d(item?.toJson())
            // Same check as for the frame, keyed by the wave id, so a matching or null item leaves
            // the running wave untouched.
            if (item != null && fragment.mBinding.imgHead.getWaveID() == item.id) return@getUserAvatarWave
            if (item != null) {
                fragment.mBinding.imgHead.setWaveID(item.id)
                fragment.mBinding.imgHead.post {
                    fragment.mBinding.imgHead.startSvgaWave(item.animation_path)
                }
            }
        }
    }
}
