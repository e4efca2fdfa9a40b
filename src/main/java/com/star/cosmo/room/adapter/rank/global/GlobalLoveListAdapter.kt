/*
 * Binds one love-ranking row per LoveRankBeanItem, showing a sender who tipped a receiver with a
 * gift. convert first chooses between a medal image and a numeric rank, then loads the sender
 * avatar, receiver avatar and gift image with Coil, wires both avatars to their personal home
 * pages through ARouter, and fills the nickname, tip text and a relative time. setLevelTag draws
 * the sender's two level tags, and timestampToTime turns the gift's epoch time into an
 * elapsed-time string.
 */
package com.star.cosmo.room.adapter.rank.global

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import coil.imageLoader
import coil.request.ImageRequest

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.view.LevelTextView
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.LoveRankBean

import java.util.concurrent.TimeUnit

class GlobalLoveListAdapter(
    val activity: Activity,
    layoutResId: Int,
    data: MutableList<LoveRankBean.LoveRankBeanItem>?
) : BaseQuickAdapter<LoveRankBean.LoveRankBeanItem, BaseViewHolder>(
    layoutResId, data
) {
    override fun convert(holder: BaseViewHolder, item: LoveRankBean.LoveRankBeanItem) {
        // The first three ranks show a medal image instead of the number
        if (holder.absoluteAdapterPosition < 3) {
            // INVISIBLE rather than GONE keeps both views' space, so the row layout does not shift
            // between medal rows and number rows.
            holder.getView<TextView>(R.id.tv_number).visibility = View.INVISIBLE
            holder.getView<ImageView>(R.id.iv_number).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tv_number).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.iv_number).visibility = View.INVISIBLE
        }
        // Ranks here start at position 0 with no offset: positions 0 to 2 set a medal image, and
        // every other position shows position plus 1, so position 3 reads "4".
        when (holder.absoluteAdapterPosition) {
            0 -> holder.getView<ImageView>(R.id.iv_number)
                .setImageResource(R.mipmap.room_rank_common_first)
            1 -> holder.getView<ImageView>(R.id.iv_number)
                .setImageResource(R.mipmap.room_rank_common_second)
            2 -> holder.getView<ImageView>(R.id.iv_number)
                .setImageResource(R.mipmap.room_rank_common_third)
            else -> {
                holder.getView<TextView>(R.id.tv_number).text =
                    (holder.absoluteAdapterPosition + 1).toString()
            }
        }
        val rankTextView  = holder.getView<LevelTextView>(R.id.personalLevelText1)
        val studioRankTextView = holder.getView<LevelTextView>(R.id.anchorLevelText1)
        val imgViewLeft = holder.getView<ImageView>(R.id.iv_img)
        val imgViewRight = holder.getView<ImageView>(R.id.iv_img2)
        val gift = holder.getView<ImageView>(R.id.iv_gift)
        val url = item.sender_user_info.avatar
        activity.imageLoader.enqueue(
            ImageRequest.Builder(imgViewLeft.context)
                .data(url)
                .target(imgViewLeft)
                .placeholder(com.star.cosmo.common.R.mipmap.common_default_avatar)
                .error(com.star.cosmo.common.R.mipmap.common_default_avatar)
                .build()
        )

        imgViewLeft.setOnClickListener {
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                .withInt(
                    "extraCommon",
                    item.sender_user_info.user_id
                ).navigation()
        }

        setLevelTag(item.sender_user_info,rankTextView,studioRankTextView)
        val url2 = item.receiver_user_info.avatar
        activity.imageLoader.enqueue(
            ImageRequest.Builder(imgViewRight.context)
                .data(url2)
                .target(imgViewRight)
                .placeholder(com.star.cosmo.common.R.mipmap.common_default_avatar)
                .error(com.star.cosmo.common.R.mipmap.common_default_avatar)
                .build()
        )
        imgViewRight.setOnClickListener {
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                .withInt(
                    "extraCommon",
                    item.receiver_user_info.user_id
                ).navigation()
        }
        val giftImg = item.gift_img


        // The gift image request sets no placeholder or error drawable, unlike the avatar
        // requests.
        activity.imageLoader.enqueue(
            ImageRequest.Builder(gift.context)
                .data(giftImg)
                .target(gift)
                .build()
        )
        holder.getView<TextView>(R.id.tv_name).text = item.sender_user_info.nickname
        val tvMsgContent = holder.getView<TextView>(R.id.tv_msg_content)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        // The receiver's nickname follows a fixed Chinese label, while the sender's nickname goes
        // in tv_name above.
        tvMsgContent.text = "打赏 ${item.receiver_user_info.nickname}"

        // love_gift_timestamp is multiplied by 1000, treating it as seconds and converting it to
        // the milliseconds that timestampToTime compares against System.currentTimeMillis.
        tvTime.text = timestampToTime(item.love_gift_timestamp.toLong() * 1000)
    }

    /**
     * Same tag mapping as the other global lists: type 0 is the user level, type 1 the live level,
     * and 1 is passed when the active flag is false.
     */
    private fun setLevelTag(
        userInfo: LoveRankBean.LoveRankBeanItem.SenderUserInfo,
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

    /**
     * 时间转换方法
     * 输入 时间戳 转换为 xx 分钟前 xx 时间前
     */
    private fun timestampToTime(tt: Long): String {
        // ts is the elapsed milliseconds; a timestamp in the future makes it negative, which falls
        // into the first branch as a negative seconds count.
        val ts: Long = System.currentTimeMillis() - tt
        val s = TimeUnit.MILLISECONDS.toSeconds(ts)
        val m = TimeUnit.MILLISECONDS.toMinutes(ts)
        val h = TimeUnit.MILLISECONDS.toHours(ts)
        val d = TimeUnit.MILLISECONDS.toDays(ts)
        // Branches run from the smallest unit up, so the first unit under its limit wins: 90
        // seconds gives m = 1 and the minutes text, and 3 hours gives h = 3.
        return when {
            s < 60 -> {
                "$s 秒前"
            }
            m < 60 -> {
                "$m 分钟前"
            }
            h < 24 -> {
                "$h 小时前"
            }
            d < 7 -> {
                "$d 天前"
            }
            d < 30 -> {
                // Weeks use integer division: d = 20 yields 20 / 7 = 2.
                val week = (d / 7).toString()
                "$week 星期前"
            }
            d < 365 -> {
                // Months are 30-day blocks: d = 45 yields 1, and d = 364 yields 12.
                val mon = (d / 30).toString()
                "$mon 月前"
            }
            else -> {
                // Years are 365-day blocks, so d = 800 yields 2.
                val year = (d / 365).toString()
                "$year 年前"
            }
        }
    }
}
