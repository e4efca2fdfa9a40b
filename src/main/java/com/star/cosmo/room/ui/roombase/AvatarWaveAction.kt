/*
 * Applies a decoration item as the SVGA wave of the fragment's head avatar, ignoring null items
 * and items whose id equals the current waveID.
 */
package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.bean.DecorationBean

class AvatarWaveAction(
    private val fragment: RoomLiveFragment,
) : (DecorationBean.DecorationBeanItem?) -> Unit {
    override fun invoke(bean: DecorationBean.DecorationBeanItem?) {
        LogUtils.d(bean?.toJson())
        if (bean != null) {
            if (fragment.mBinding.imgHead.waveID == bean.id) {
                return
            }
            // Recorded before the posted start, so a repeat id is ignored even while the start is
            // still pending.
            fragment.mBinding.imgHead.waveID = bean.id
            fragment.mBinding.imgHead.post {
                fragment.mBinding.imgHead.startSvgaWave(bean.animation_path)
            }
        }
    }
}
