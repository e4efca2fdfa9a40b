/*
 * Applies a decoration item as the frame of the fragment's head avatar, skipping null items and
 * items whose id equals the stored frameId.
 */
package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.bean.DecorationBean

class PaipaiAvatarFrameCallback(
    private val fragment: PaipaiRoomFragment
) : (DecorationBean.DecorationBeanItem?) -> Unit {
    override fun invoke(t: DecorationBean.DecorationBeanItem?) {
        LogUtils.d(t?.toJson())
        if (t != null && fragment.mBinding.imgHead.frameId != t.id) {
            // Storing the id before the posted load means a repeat of the same item is skipped at
            // once.
            fragment.mBinding.imgHead.frameId = t.id
            fragment.mBinding.imgHead.post {
                fragment.mBinding.imgHead.loadSvga(t.animation_path)
            }
        }
    }
}
