package app.room

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.ui2.setVisible
import e5.DensityUtils
import cn.renbetia.melody.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.isAllDigits
import com.star.cosmo.common.view.svga.AvatarPanel
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUIThemeManager
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class ConversationAdapter(list: ArrayList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.room_item_msg, list) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val dataBean = item as ConversationInfo
        holder.getView<TextView>(R.id.tv_name).text = dataBean.title
        val ivImg = holder.getView<AvatarPanel>(R.id.iv_img)
        // Insets the avatar by 10dp on every side.
        ivImg.avatar.setPadding(
            DensityUtils.dp2px(10F),
            DensityUtils.dp2px(10F),
            DensityUtils.dp2px(10F),
            DensityUtils.dp2px(10F)
        )
        ivImg.loadAvatar(dataBean.iconPath)
        val hashMap = HashMap<String, Any>()
        // Hidden by default. It stays hidden when there is no last message.
        holder.getView<View>(R.id.tv_count_msg).setVisible(false)
        // Only all-digit ids become the frame id, otherwise 0. An all-digit id too large for Int
        // makes toInt throw.
        val frame: Int = if (dataBean.id.isAllDigits()) {
            dataBean.id.toInt()
        } else {
            0
        }
        ivImg.loadFrame(frame, true)
        val lastMessage = dataBean.lastMessage
        if (lastMessage != null) {
            hashMap["v2TIMMessage"] = lastMessage
            val string =
                TUICore.callService("TUIChatService", "getDisplayString", hashMap) as String
            holder.getView<TextView>(R.id.tv_msg_content).text = string
            //时间显示规则：今年以前显示完整日期如 07/31/20，本周以前显示月/日，今天以前显示星期几，今天显示时间如 10:09
            val date = Date(dataBean.lastMessageTime * 1000L)
            val context = TUIConfig.getAppContext()
            // Uses the TUI theme locale when an app context exists, otherwise the device default.
            val locale =
                if (context == null) Locale.getDefault() else TUIThemeManager.getInstance().getLocale(
                    context
                )
            // Midnight at the start of today.
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            val calendarWeek = Calendar.getInstance()
            // Which Sunday this lands on follows the default locale's first day of the week.
            calendarWeek[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
            calendarWeek[Calendar.HOUR_OF_DAY] = 0
            calendarWeek[Calendar.MINUTE] = 0
            calendarWeek[Calendar.SECOND] = 0
            calendarWeek[Calendar.MILLISECOND] = 0
            val calendarYear = Calendar.getInstance()
            // Midnight on January 1 of this year.
            calendarYear[Calendar.DAY_OF_YEAR] = 1
            calendarYear[Calendar.HOUR_OF_DAY] = 0
            calendarYear[Calendar.MINUTE] = 0
            calendarYear[Calendar.SECOND] = 0
            calendarYear[Calendar.MILLISECOND] = 0

            val todayTimeStamp = calendar.timeInMillis
            val weekTimeStamp = calendarWeek.timeInMillis
            val yearTimeStamp = calendarYear.timeInMillis
            val dateTimeStamp = date.time

            // Boundaries are checked from oldest to newest. The first one the date falls before
            // picks the format.
            val conversationDate: String = if (dateTimeStamp < yearTimeStamp) {
                //format: 07/31/20
                String.format(locale, "%tD", date)
            } else if (dateTimeStamp < weekTimeStamp) {
                //format: 07/31
                String.format(locale, "%1\$tm/%1\$td", date)
            } else if (dateTimeStamp < todayTimeStamp) {
                //format: Tuesday
                String.format(locale, "%tA", date)
            } else {
                //format: 10:09
                String.format(locale, "%tR", date)
            }
            holder.getView<TextView>(R.id.tv_time).text = conversationDate

            val tvUnreadMsg = holder.getView<TextView>(R.id.tv_count_msg)
            // Counts above 99 show as "99+"; for example, 150 shows "99+". A count of 0 hides the
            // badge.
            if (dataBean.unRead > 99) {
                tvUnreadMsg.visibility = View.VISIBLE
                tvUnreadMsg.text = 99.toString() + "+"
            } else if (dataBean.unRead > 0) {
                tvUnreadMsg.visibility = View.VISIBLE
                tvUnreadMsg.text = "" + dataBean.unRead
            } else {
                tvUnreadMsg.visibility = View.GONE
            }
        }
    }
}
