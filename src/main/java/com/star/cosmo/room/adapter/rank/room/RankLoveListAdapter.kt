/*
 * Binds love ranking entries into list rows: a medal image or number for the rank, the receiver's
 * level badges, the sender's avatar and nickname, the gift image, the receiver's nickname and a
 * relative time. convert sets visibility in both branches on every bind because row holders are
 * reused. timestampToTime turns the entry's second-based timestamp into a coarse "ago" label.
 */
package com.star.cosmo.room.adapter.rank.room

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.request.ImageRequest
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.view.LevelTextView
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.LoveRankBean
import java.util.concurrent.TimeUnit

class RankLoveListAdapter(val activity: Activity,layoutResId: Int, data: MutableList<LoveRankBean.LoveRankBeanItem>?) :
    BaseQuickAdapter<LoveRankBean.LoveRankBeanItem, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: LoveRankBean.LoveRankBeanItem) {
        // Positions 0 to 2 show the medal image and hide the number. INVISIBLE keeps the number's
        // space, so the row layout does not shift.
        if (holder.absoluteAdapterPosition < 3) {
            holder.getView<TextView>(R.id.tv_number).visibility = View.INVISIBLE
            holder.getView<ImageView>(R.id.iv_number).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tv_number).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.iv_number).visibility = View.INVISIBLE
        }

        val personalLevelText = holder.getView<LevelTextView>(R.id.personalLevelText1)
        val anchorLevelText = holder.getView<LevelTextView>(R.id.anchorLevelText1)

        // Level badges come from receiver_user_info, which must be non-null, while the avatar and
        // name below come from the sender.
        setLevelTag(item.receiver_user_info!!,personalLevelText,anchorLevelText)

        when (holder.absoluteAdapterPosition) {
            0 -> {
                holder.getView<ImageView>(R.id.iv_number).setImageResource(R.mipmap.room_rank_common_first)
            }
            1 -> {
                holder.getView<ImageView>(R.id.iv_number).setImageResource(R.mipmap.room_rank_common_second)
            }
            2 -> {
                holder.getView<ImageView>(R.id.iv_number).setImageResource(R.mipmap.room_rank_common_third)
            }
            else -> {
                // Rows after the medals show a 1-based rank, so position 3 reads 4.
                holder.getView<TextView>(R.id.tv_number).text = (holder.absoluteAdapterPosition+1).toString()

            }
        }

        val imageView: ImageView = holder.getView(R.id.iv_img)
        val ivGift: ImageView = holder.getView(R.id.iv_gift)

        val url = item.sender_user_info?.avatar
        val loader = coil.Coil.imageLoader(activity)

        val ctx = imageView.context
        val rqt = ImageRequest.Builder(ctx)
            .data(url)
            .target(imageView)
        rqt.placeholder(com.star.cosmo.common.R.mipmap.common_default_avatar)
        rqt.error(com.star.cosmo.common.R.mipmap.common_default_avatar)

        loader.enqueue(rqt.build())




        val giftImg = item.gift_img
        val loader2 = coil.Coil.imageLoader(activity)

        val ctx2 = ivGift.context
        val rqt2 = ImageRequest.Builder(ctx2)
            .data(giftImg)
            .target(ivGift)
        // The gift image fades in and has no placeholder or error image set.
        rqt2.crossfade(true)


        loader2.enqueue(rqt2.build())

        val tvName = holder.getView<TextView>(R.id.tv_name)
        tvName.text = item.sender_user_info?.nickname

        val tvMsgContent = holder.getView<TextView>(R.id.tv_msg_content)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        tvMsgContent.text = "打赏 "+item.receiver_user_info?.nickname

        // love_gift_timestamp is treated as seconds and multiplied by 1000 into milliseconds; a
        // null value throws at the !!.
        tvTime.text = timestampToTime(item.love_gift_timestamp?.toLong()!!*1000)

        holder.itemView.setOnClickListener {
            // Tapping the row opens the receiver's home page; a null receiver or user_id falls
            // back to 0.
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon",item.receiver_user_info?.user_id?:0).navigation()

        }

    }

    private fun setLevelTag(
        userInfo: LoveRankBean.LoveRankBeanItem.ReceiverUserInfo,
        personalLevelText: LevelTextView,
        anchorLevelText: LevelTextView
    ) {
        personalLevelText.applyUserTypeBackground(0,if(!userInfo.user_rank_active!!) 1 else 0,userInfo.user_level!!)
        anchorLevelText.applyUserTypeBackground(1,if(!userInfo.live_rank_active!!) 1 else 0,userInfo.live_level!!)

    }

    /**
     * Picks the first unit whose count fits. A 90-minute difference gives 5400 seconds and 90
     * minutes, so it falls to hours and reads 1 hour. Weeks, months and years use integer division
     * by 7, 30 and 365 days, so 10 days reads 1 week. A timestamp later than now gives a negative
     * difference, which lands in the seconds branch.
     */
    private fun timestampToTime(timestamp: Long): String {
        val now = System.currentTimeMillis()
        val diff = now - timestamp

        val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
        val hours = TimeUnit.MILLISECONDS.toHours(diff)
        val days = TimeUnit.MILLISECONDS.toDays(diff)

        return when {
            seconds < 60 -> "$seconds 秒前"
            minutes < 60 -> "$minutes 分钟前"
            hours < 24 -> "$hours 小时前"
            days < 7 -> "$days 天前"
            days < 30 -> "${days / 7} 星期前"
            days < 365 -> "${days / 30} 月前"
            else -> "${days / 365} 年前"
        }
    }

}
