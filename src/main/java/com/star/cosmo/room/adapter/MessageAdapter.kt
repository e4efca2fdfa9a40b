package com.star.cosmo.room.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.R
import com.star.cosmo.room.utils.DateTimeUtil
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import java.util.Date
import java.util.HashMap

class MessageAdapter(layoutId: Int, past: MutableList<ConversationInfo>) :
    BaseQuickAdapter<ConversationInfo, BaseViewHolder>(layoutId, past) {
    override fun convert(helper: BaseViewHolder, item: ConversationInfo) {
        val title = helper.getView<TextView>(R.id.tv_name)
        title.text = item.title
        val ivImg = helper.getView<ImageView>(R.id.iv_img)
        Coil.imageLoader(ivImg.context)
            .enqueue(
                ImageRequest.Builder(ivImg.context)
                    .data(item.iconPath)
                    .apply {
                        transformations(RoundedCornersTransformation(SizeUtils.dp2px(12f).toFloat()))
                    }
                    .target(ivImg)
                    .build())

        val param: MutableMap<String, Any> = HashMap()
        // The key must match the name the TUIChatService getDisplayString call reads.
        param["v2TIMMessage"] = item.lastMessage

        // If the service returns null, this cast throws instead of showing an empty string.
        val display = TUICore.callService(
            "TUIChatService", "getDisplayString", param
        ) as String
        helper.getView<TextView>(R.id.tv_msg_content).text = display

        // lastMessageTime is in seconds, while Date takes milliseconds. Example: 1_700_000_000
        // becomes 1_700_000_000_000.
        val formatText = DateTimeUtil.getTimeFormatText(Date(item.lastMessageTime * 1000))
        helper.getView<TextView>(R.id.tv_time).text = formatText

        val countTxt = helper.getView<TextView>(R.id.tv_count_msg)
        // For example, 150 unread shows "99+", 5 shows "5", and 0 or less hides the badge.
        if(item.unRead > 99){
            countTxt.visibility = View.VISIBLE
            countTxt.text = "99+"
        }else{
            if(item.unRead <= 0){
                countTxt.visibility = View.GONE
            }else{
                countTxt.visibility = View.VISIBLE
                countTxt.text = "${item.unRead}"
            }

        }
    }
}
