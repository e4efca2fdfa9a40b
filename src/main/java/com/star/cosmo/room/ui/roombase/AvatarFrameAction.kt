/*
 * Applies a decoration item as the frame of the fragment's head avatar, ignoring null items and
 * items whose id matches the current frameId.
 */
package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.bean.DecorationBean

class AvatarFrameAction(
    private val fragment: RoomLiveFragment,
) : (DecorationBean.DecorationBeanItem?) -> Unit {
    override fun invoke(bean: DecorationBean.DecorationBeanItem?) {
        LogUtils.d(bean?.toJson())
        if (bean != null) {
            if (fragment.mBinding.imgHead.frameId == bean.id) {
                return
            }
            // The id is set before the posted load, so a repeat call returns early even while
            // loading is pending.
            fragment.mBinding.imgHead.frameId = bean.id
            fragment.mBinding.imgHead.post {
                fragment.mBinding.imgHead.loadSvga(bean.animation_path)
            }
        }
    }
}
