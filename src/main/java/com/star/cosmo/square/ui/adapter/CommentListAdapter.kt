/*
 * Binds comment rows from one Comment each: time, name, like count, avatar, body, like state,
 * gender icon and delete button. Item types 1 and 2 share one layout. Clicks on the registered
 * child views go to the adapter's child-click listener and are not handled here. isMomentOwner is
 * shared by all rows and read at bind time. It must be set before rows bind, and a later change
 * shows only on rows that are bound again.
 */
package com.star.cosmo.square.ui.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.base.BaseApplication
import com.star.cosmo.common.ktx.loadAvatar
import com.star.cosmo.square.R
import com.star.cosmo.square.data.Comment

class CommentListAdapter : BaseMultiItemQuickAdapter<Comment, BaseViewHolder>(null) {

    init {
        addItemType(1, R.layout.square_recyclerview_item_comment)
        addItemType(2, R.layout.square_recyclerview_item_comment)
        addChildClickViewIds(R.id.likePanel, R.id.avatar, R.id.momentPanel, R.id.ivDelete, R.id.ivDeleteContainer)
    }

    var isMomentOwner = false

    override fun convert(holder: BaseViewHolder, item: Comment) {

        // The adjusted createTime is multiplied by 1000 to give milliseconds, the unit TimeUtils
        // takes, and is shown as a span relative to now.
        holder.getView<TextView>(R.id.timelineTv).text = TimeUtils.getFriendlyTimeSpanByNow(item.createTime.minus(2) * 1000L)
        holder.getView<TextView>(R.id.username).text = item.userNikename
        holder.getView<TextView>(R.id.tvLike).text = "${item.thumbsupCount}"
        holder.getView<ImageView>(R.id.avatar).loadAvatar(item.userAvatar)

        val ivGender = holder.getView<ImageView>(R.id.ivGender)


        // A reply is shown as a three-character prefix, the replied user's nickname, a space and
        // then the content. The span starts at index 3 and runs for the nickname's length, so only
        // the nickname turns blue; for the nickname "Ann" it colours indices 3 to 6.
        if (item.reUserId > 0) {
            val string = "回复 ${item.reUserNikename} ${item.commentContent}"
            val span = SpannableString(string)
            span.setSpan(
                ForegroundColorSpan(Color.parseColor("#2C80FF")),
                3,
                3 + item.reUserNikename.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.getView<TextView>(R.id.momentContent).text = span
        } else {
            holder.getView<TextView>(R.id.momentContent).text = item.commentContent
        }

        val ivLike = holder.getView<ImageView>(R.id.ivLike)
        // Widens the like icon's touch area by 100dp; this is applied again on each bind.
        ClickUtils.expandClickArea(ivLike, ConvertUtils.dp2px(100f))

        val tvLike = holder.getView<TextView>(R.id.tvLike)
        if (item.isAlreadyLike) {
            ivLike.setImageResource(R.mipmap.square_trends_icon_like_img_selected)
            tvLike.setTextColor(
                ContextCompat.getColor(
                    BaseApplication.context,
                    com.star.cosmo.common.R.color.common_333333,
                )
            )
        } else {
            ivLike.setImageResource(R.mipmap.square_trends_icon_like_img)
            tvLike.setTextColor(
                ContextCompat.getColor(
                    BaseApplication.context,
                    com.star.cosmo.common.R.color.color_ABA8A9,
                )
            )
        }

        when (item.sex) {
            1 -> {
                ivGender.visibility = View.VISIBLE
                ivGender.setImageResource(com.star.cosmo.common.R.mipmap.common_message_boy_img)
            }

            2 -> {
                ivGender.visibility = View.VISIBLE
                ivGender.setImageResource(com.star.cosmo.common.R.mipmap.common_trends_icon_girl)
            }

            else -> {
                ivGender.visibility = View.GONE
            }
        }


        // The delete icon is shown to the comment's author and to the owner of the moment, and is
        // hidden for everyone else.
        holder.getView<ImageView>(R.id.ivDelete).visibility = if (item.commentOwnerIsMe() || isMomentOwner) View.VISIBLE else View.GONE
    }
}
