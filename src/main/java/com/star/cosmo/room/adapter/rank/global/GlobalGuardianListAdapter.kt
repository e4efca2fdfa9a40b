/*
 * Binds one guardian-ranking row per GuardianBeanItem, showing a pair of users: the sender on the
 * left and the receiver on the right. convert loads both avatars with Coil, fills both nicknames
 * and the gift total, and makes each avatar open its own user's personal home page through
 * ARouter. Level tags come only from the sender via setLevelTag, and the rank number follows the
 * same position-plus-3 rule as the other global lists.
 */
package com.star.cosmo.room.adapter.rank.global

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import coil.imageLoader
import coil.request.ImageRequest

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.view.LevelTextView
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.GuardianBean

class GlobalGuardianListAdapter(
    val activity: Activity,
    layoutResId: Int,
    data: MutableList<GuardianBean.GuardianBeanItem>?
) : BaseQuickAdapter<GuardianBean.GuardianBeanItem, BaseViewHolder>(
    layoutResId, data
) {
    override fun convert(holder: BaseViewHolder, item: GuardianBean.GuardianBeanItem) {
        // Position 0 shows "3", position 1 shows "4".
        holder.getView<TextView>(R.id.tv_number).text = (holder.absoluteAdapterPosition+3).toString()
        val imgViewLeft = holder.getView<ImageView>(R.id.iv_img)
        val imgViewRight = holder.getView<ImageView>(R.id.iv_img2)
        val rankTextView = holder.getView<LevelTextView>(R.id.personalLevelText1)
        val studioRankTextView = holder.getView<LevelTextView>(R.id.anchorLevelText1)

        setLevelTag(item.sender_user_info,rankTextView,studioRankTextView)
        val url = item.sender_user_info.avatar

        // Each avatar request falls back to the default avatar both while loading and on failure.
        activity.imageLoader.enqueue(
            ImageRequest.Builder(imgViewLeft.context)
                .data(url)
                .target(imgViewLeft)
                .placeholder(com.star.cosmo.common.R.mipmap.common_default_avatar)
                .error(com.star.cosmo.common.R.mipmap.common_default_avatar)
                .build()
        )
        val url2 = item.receiver_user_info.avatar

        activity.imageLoader.enqueue(
            ImageRequest.Builder(imgViewRight.context)
                .data(url2)
                .target(imgViewRight)
                .placeholder(com.star.cosmo.common.R.mipmap.common_default_avatar)
                .error(com.star.cosmo.common.R.mipmap.common_default_avatar)
                .build()
        )
        holder.getView<TextView>(R.id.tv_name).text = item.sender_user_info.nickname
        holder.getView<TextView>(R.id.tv_msg_content).text = item.receiver_user_info.nickname
        val tvLast = holder.getView<TextView>(R.id.tv_last)
        // Unlike the charm and achievement lists, the total is shown as its plain toString with no
        // formatNumber2K formatting.
        tvLast.text = item.gift_total_value.toString()
        // Passing 0 for all four sides removes any compound drawables tv_last carries from the
        // layout, leaving only the number.
        tvLast.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        imgViewLeft.setOnClickListener {
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                .withInt(
                    "extraCommon",
                    item.sender_user_info.user_id
                ).navigation()
        }
        imgViewRight.setOnClickListener {
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                .withInt(
                    "extraCommon",
                    item.receiver_user_info.user_id
                ).navigation()
        }
    }

    /**
     * Only the sender's levels are shown; type 0 and 1 pick the user and live tag, and a false
     * active flag passes 1.
     */
    private fun setLevelTag(
        userInfo: GuardianBean.GuardianBeanItem.SenderUserInfo,
        rankTextView: LevelTextView,
        studioRankTextView: LevelTextView
    ){
        rankTextView.applyUserTypeBackground(
            0,
            if (!userInfo.user_rank_active) 1 else 0,
            userInfo.user_level
        )

        studioRankTextView.applyUserTypeBackground(
            1,
            if (!userInfo.live_rank_active) 1 else 0,
            userInfo.live_level
        )
    }
}
