/*
 * Binds one achievement-ranking row per AchievementBeanItem, taking every shown value from the
 * item's sender_user_info plus its gap_to_pre_one. convert fills the rank number, both level tags,
 * avatar, nickname and gap text, and makes the avatar open the sender's personal home page through
 * ARouter. setLevelTag is its helper for the two LevelTextView tags, and the Activity passed in
 * supplies the Coil image loader.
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
import com.star.cosmo.common.ktx.formatNumber2K
import com.star.cosmo.common.view.LevelTextView
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.AchievementBean

class GlobalAchieveListAdapter(
    val activity: Activity,
    layoutResId: Int,
    data: MutableList<AchievementBean.AchievementBeanItem>?
) : BaseQuickAdapter<AchievementBean.AchievementBeanItem, BaseViewHolder>(
    layoutResId,
    data
) {

    override fun convert(holder: BaseViewHolder, item: AchievementBean.AchievementBeanItem) {
        // The shown rank is the adapter position plus 3, so position 0 reads "3" and position 5
        // reads "8".
        holder.getView<TextView>(R.id.tv_number).text = (holder.absoluteAdapterPosition+3).toString()
        val imgView = holder.getView<ImageView>(R.id.iv_img)
        val rankTextView = holder.getView<LevelTextView>(R.id.personalLevelText1)
        val studioRankTextView = holder.getView<LevelTextView>(R.id.anchorLevelText1)
        val userInfo = item.sender_user_info
        setLevelTag(userInfo,rankTextView,studioRankTextView)
        val url = item.sender_user_info.avatar
        // Coil loads the avatar asynchronously; the default avatar shows while loading and also
        // stays in place if the request fails.
        activity.imageLoader.enqueue(
            ImageRequest.Builder(imgView.context)
                .data(url)
                .target(imgView)
                .placeholder(com.star.cosmo.common.R.mipmap.common_default_avatar)
                .error(com.star.cosmo.common.R.mipmap.common_default_avatar)
                .build()
        )
        holder.getView<TextView>(R.id.tv_name).text = item.sender_user_info.nickname
        holder.getView<TextView>(R.id.tv_last).text =
            formatNumber2K( item.gap_to_pre_one)
        imgView.setOnClickListener {
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                .withInt("extraCommon", userInfo.user_id).navigation()
        }
    }


    private fun setLevelTag(
        userInfo: AchievementBean.AchievementBeanItem.SenderUserInfo,
        rankTextView: LevelTextView,
        studioRankTextView: LevelTextView,
    ){
       // The first argument picks the tag, 0 here for the user level and 1 below for the live
       // level; the second is 1 when the matching rank flag is false and 0 when it is true.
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
