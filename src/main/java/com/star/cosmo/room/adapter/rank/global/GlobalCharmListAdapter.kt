/*
 * Binds one charm-ranking row per CharmBeanItem, drawing every shown value from the item's
 * receiver_user_info plus gap_to_pre_one, so rows describe the receiving user rather than a
 * sender. convert sets the rank number, avatar, level tags, nickname and gap text, and makes the
 * avatar open the receiver's personal home page via ARouter, with setLevelTag handling the two
 * LevelTextView tags.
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
import com.star.cosmo.room.bean.CharmBean

class GlobalCharmListAdapter(
    val activity: Activity,
    layoutResId: Int,
    data: MutableList<CharmBean.CharmBeanItem>?
) : BaseQuickAdapter<CharmBean.CharmBeanItem, BaseViewHolder>(
    layoutResId, data
) {

    override fun convert(holder: BaseViewHolder, item: CharmBean.CharmBeanItem) {
        // Rank text is position plus 3: position 0 shows "3", position 2 shows "5".
        holder.getView<TextView>(R.id.tv_number).text = (holder.absoluteAdapterPosition+3).toString()
        val imgView = holder.getView<ImageView>(R.id.iv_img)
        val rankTextView  = holder.getView<LevelTextView>(R.id.personalLevelText1)
        val studioRankTextView = holder.getView<LevelTextView>(R.id.anchorLevelText1)
        val url = item.receiver_user_info.avatar
        activity.imageLoader.enqueue(
            ImageRequest.Builder(imgView.context)
                .data(url)
                .target(imgView)
                .placeholder(com.star.cosmo.common.R.mipmap.common_default_avatar)
                .error(com.star.cosmo.common.R.mipmap.common_default_avatar)
                .build()
        )
        setLevelTag(item.receiver_user_info,rankTextView,studioRankTextView)
        // Registered on each bind, replacing any listener left on a recycled row, so a tap routes
        // with the current item's receiver user_id under the "extraCommon" extra.
        imgView.setOnClickListener {
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                .withInt(
                    "extraCommon",
                    item.receiver_user_info.user_id
                ).navigation()
        }
        holder.getView<TextView>(R.id.tv_name).text = item.receiver_user_info.nickname
        holder.getView<TextView>(R.id.tv_last).text =
            formatNumber2K(item.gap_to_pre_one)
    }


    private fun setLevelTag(
        userInfo: CharmBean.CharmBeanItem.ReceiverUserInfo,
        rankTextView: LevelTextView,
        studioRankTextView: LevelTextView
    ){
        // Tag type 0 is the user level and 1 the live level; an inactive rank flag passes 1, an
        // active one passes 0.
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
