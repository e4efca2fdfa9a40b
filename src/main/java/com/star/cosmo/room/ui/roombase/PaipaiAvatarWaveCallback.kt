/*
 * Starts a decoration item's wave animation on the fragment's head avatar, skipping null items and
 * items whose id equals the stored waveID.
 */
package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.bean.DecorationBean

class PaipaiAvatarWaveCallback(
    private val fragment: PaipaiRoomFragment
) : (DecorationBean.DecorationBeanItem?) -> Unit {
    override fun invoke(t: DecorationBean.DecorationBeanItem?) {
        LogUtils.d(t?.toJson())
        if (t != null && fragment.mBinding.imgHead.waveID != t.id) {
            // The id is set before posting, so a second call with the same item does nothing.
            fragment.mBinding.imgHead.waveID = t.id
            fragment.mBinding.imgHead.post {
                fragment.mBinding.imgHead.startSvgaWave(t.animation_path)
            }
        }
    }
}
