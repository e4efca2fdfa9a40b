/*
 * List adapter for couple relations that shows each partner's avatar, frame picture, name and days
 * left. Entries of type 2 become an invite slot whose tap is passed to onItemClickListener. Other
 * entries have their click listener cleared, so reused rows don't keep an old one.
 */
package com.star.cosmo.main.user.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.main.R
import com.star.cosmo.main.bean.CoupleList

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Calendar
import java.util.concurrent.TimeUnit

class RelationAdapter(layoutResId: Int,data: MutableList<CoupleList.Couple>?) :
    BaseQuickAdapter<CoupleList.Couple, BaseViewHolder>(layoutResId, data) {
    var onItemClickListener:onClickListener? = null
    override fun convert(holder: BaseViewHolder, item: CoupleList.Couple) {
        holder.getView<CircleImageView>(R.id.iv_avatar).setBorderColor(Color.rgb(253, 225, 246))
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        ivAvatar.load(item.avatar)
        val ivAvatarFrame = holder.getView<ImageView>(R.id.iv_avatar_frame)
        ivAvatarFrame.load(item.img)
        holder.getView<TextView>(R.id.tv_name).text = item.nickname
        holder.getView<TextView>(R.id.tv_time).text = getRemainingDays(item.end_time)
        // Type 2 replaces the avatar and name set above with the invite image and text.
        if (item.type == 2) {
            ivAvatar.load(R.mipmap.main_relation_invite)
            holder.getView<TextView>(R.id.tv_name).text = "邀请"
            holder.itemView.setOnClickListener {
                onItemClickListener?.onClick()
            }
        } else {
            holder.itemView.setOnClickListener(null)
        }
    }

    /**
     * Takes an end time in epoch seconds and returns an empty string when that time is now or
     * already past.
     */
    fun getRemainingDays(timestamp: Int): String {
        //计算剩余天数
        val remainingMillis = timestamp - Calendar.getInstance().timeInMillis/1000
        // 计算天数
        val remainingDays = if (remainingMillis > 0) {
            remainingMillis
        } else {
            return ""
        }
        // Adding one day less one second rounds up, for example 90000 seconds left gives 2 days.
        return "(剩余${TimeUnit.SECONDS.toDays(remainingDays + TimeUnit.DAYS.toSeconds(1) - 1)}天)"
    }

    interface onClickListener {
        fun onClick()
    }
}
