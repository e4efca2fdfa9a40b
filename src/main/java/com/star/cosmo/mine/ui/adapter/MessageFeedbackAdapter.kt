/*
 * Binds each guild feedback record to one row of a load-more list. The row shows the nickname as
 * its title and the avatar, which Coil loads with the default avatar as placeholder and on error.
 * It also shows a fixed status label chosen by the record's numeric type, the creation time to the
 * minute and the user number in parentheses.
 */
package com.star.cosmo.mine.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.mine.R
import com.star.cosmo.mine.bean.GuildFeedback

class MessageFeedbackAdapter : BaseQuickAdapter<GuildFeedback, BaseViewHolder>(R.layout.mine_guild_item_feedback), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: GuildFeedback) {

        holder.getView<TextView>(R.id.title).text = item.nickname

        val avatarView = holder.getView<ImageView>(R.id.avatar)
        val request = ImageRequest.Builder(avatarView.context)
            .data(item.avatar)
            .target(avatarView)
            .placeholder(com.star.cosmo.common.R.mipmap.common_default_avatar)
            .error(com.star.cosmo.common.R.mipmap.common_default_avatar)
            .build()
        Coil.imageLoader(avatarView.context).enqueue(request)


        val feedbackTypeView=holder.getView<TextView>(R.id.content)
        // The numeric type picks one of five fixed guild membership status labels; a code outside
        // 1 to 5 matches no branch.
        when(item.type){
            1 -> feedbackTypeView.text ="申请加入公会"
            2 -> feedbackTypeView.text ="已加入公会"
            3 -> feedbackTypeView.text ="申请退出公会"
            4 -> feedbackTypeView.text ="已退出公会"
            5 -> feedbackTypeView.text ="强制退出公会"
        }
        // createTime is treated as seconds and scaled to milliseconds before formatting, so 90
        // becomes 90000 ms; it is converted to Long first, so the multiplication is done in Long.
        holder.getView<TextView>(R.id.timeline).text = TimeUtils.millis2String(item.createTime.toLong() * 1000, "yyyy-MM-dd HH:mm")




        holder.getView<TextView>(R.id.subTitle).text = "(ID:${item.userNumber})"

    }
}
