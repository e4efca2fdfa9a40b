/*
 * Binds each banned user into a paged row showing the avatar, the nickname, the time of the entry
 * and a label with the remaining ban time. Coil loads the avatar and uses the default avatar while
 * loading and on error. create_time and banned_until are epoch seconds. The remaining time is
 * banned_until minus now, which formatTimeDifference turns into days, hours and minutes. When no
 * time is left the label is hidden.
 */
package com.star.cosmo.room.adapter.rank.room

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.load
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui2.setVisible
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.OnlineUserBean
import java.util.concurrent.TimeUnit

/**
 * 禁言名单
 */
class BanListAdapter(
    val activity: Activity,
    layoutResId: Int,
    data: MutableList<OnlineUserBean.User>
) : BaseQuickAdapter<OnlineUserBean.User, BaseViewHolder>(
    layoutResId, data
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: OnlineUserBean.User) {
        val imageView = holder.getView<ImageView>(R.id.iv_img)
        val nameView = holder.getView<TextView>(R.id.tv_name)
        val timeView = holder.getView<TextView>(R.id.tv_time)
        val timeRemainView = holder.getView<TextView>(R.id.tv_time_remain)

        imageView.load(item.avatar, Coil.imageLoader(activity)) {
            this.placeholder(com.star.cosmo.common.R.mipmap.common_default_avatar)
            this.error(com.star.cosmo.common.R.mipmap.common_default_avatar)
        }

        nameView.text = item.nickname
        // create_time is in seconds, so it is multiplied by 1000L to get the milliseconds that
        // TimeUtils expects.
        timeView.text = TimeUtils.millis2String(item.create_time * 1000L, "yyyy-MM-dd HH:mm")

        // The difference is in seconds; for example, banned_until 1000 seconds ahead of now gives
        // diff 1000.
        val diff =
            (item.banned_until - System.currentTimeMillis() / 1000)
        // Rows are recycled, so both branches set the visibility. Otherwise a label shown for an
        // earlier item could stay on this row.
        if (diff > 0) {
            timeRemainView.text = formatTimeDifference(diff)
            timeRemainView.setVisible(true)
        } else {
            timeRemainView.setVisible(false)
        }
    }

    /**
     * tt is compared with the current time in milliseconds. The first unit that is below its
     * threshold is used, and weeks, months and years are whole days divided by 7, 30 and 365. For
     * example, 90 minutes ago gives minutes 90, which is not below 60, and hours 1, so the result
     * is "1 小时前".
     */
    private fun timestampToTime(tt: Long): String {
        val durationInMillis = System.currentTimeMillis() - tt
        val seconds = TimeUnit.MILLISECONDS.toSeconds(durationInMillis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis)
        val hours = TimeUnit.MILLISECONDS.toHours(durationInMillis)
        val days = TimeUnit.MILLISECONDS.toDays(durationInMillis)
        return if (seconds < 60) {
            seconds.toString().plus(" 秒前")
        } else if (minutes < 60) {
            minutes.toString().plus(" 分钟前")
        } else if (hours < 24) {
            hours.toString().plus(" 小时前")
        } else if (days < 7) {
            days.toString().plus(" 天前")
        } else if (days < 30) {
            (days / 7).toString().plus(" 星期前")
        } else if (days < 365) {
            (days / 30).toString().plus(" 月前")
        } else {
            (days / 365).toString().plus(" 年前")
        }
    }

    /**
     * 将时间差从秒格式化为 xx 天 xx 小时 xx 分的格式
     * @param timeDifferenceInMillis 时间差（秒）
     * @return 格式化后的时间差字符串
     */
     fun formatTimeDifference(timeDifferenceInMillis: Long): String {
        // Integer division truncates at each step. For example, 90061 gives 1501 minutes, 25 hours
        // and 1 day, so remainingHours is 1, remainingMinutes is 1 and the result is "剩余 1 天 1 小时
        // 1 分".
        val totalMinutes = timeDifferenceInMillis / (60) // 转换为分钟数
        val totalHours = totalMinutes / 60 // 转换为小时数
        val days = totalHours / 24 // 转换为天数

        // 剩余的小时数
        val remainingHours = totalHours % 24

        // 剩余的分钟数
        val remainingMinutes = totalMinutes % 60

        val result = StringBuilder()


        if (days > 0) {
            result.append("剩余 $days 天 $remainingHours 小时 $remainingMinutes 分")
        } else {
            // Larger units are dropped when they are zero. A positive diff under 60, such as 30,
            // gives "剩余 0 分".
            if (remainingHours > 0) {
                result.append("剩余 $remainingHours 小时 $remainingMinutes 分")
            } else  {
                result.append("剩余 $remainingMinutes 分")
            }
        }
        return result.toString()
    }
}
