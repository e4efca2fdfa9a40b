/*
 * Binds the type-6 gift row: gender icon, avatar, gift image, sender name, message, a count shown
 * as x followed by the number, a tap that opens the sender's person dialog, and two level tags.
 * All plain views are bound before the level tags. The tags are built inside a try that hides them
 * when the cast or a number parse fails. Because rows are recycled, convert first makes both tags
 * visible again, so a row hidden by an earlier failure recovers on a good bind.
 */
package com.star.cosmo.room.adapter.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.getStringFromByte
import com.star.cosmo.common.view.LevelTextView
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.MessageEntity
import com.star.cosmo.room.utils.DialogManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef

class ChatGiftItemProvider : BaseItemProvider<MessageEntity?>() {

    override val layoutId: Int
        get() = R.layout.room_item_chat_gift_msg

    override val itemViewType: Int
        get() = 6


    override fun convert(helper: BaseViewHolder, data: MessageEntity?) {
        val iv_img = helper.getView<ImageView>(R.id.iv_img)
        val iv_gift = helper.getView<ImageView>(R.id.iv_gift)
        val iv_sex = helper.getView<ImageView>(R.id.iv_sex)

        // Only gender 1 selects the boy icon; other values and null data select the girl icon.
        if (data?.gender == 1){
            Coil.imageLoader(iv_sex.context).enqueue(
                ImageRequest.Builder(iv_sex.context).data(R.mipmap.room_boy_img).target(iv_sex).build()
            )
        }else{
            Coil.imageLoader(iv_sex.context).enqueue(
                ImageRequest.Builder(iv_sex.context).data(R.mipmap.room_girl_img).target(iv_sex).build()
            )
        }
        val tv_name = helper.getView<TextView>(R.id.tv_name)
        val tv_count = helper.getView<TextView>(R.id.tv_count)
        val tv_msg_content = helper.getView<TextView>(R.id.tv_msg_content)
        val personalLevelText = helper.getView<LevelTextView>(R.id.personalLevelText)
        val anchorLevelText = helper.getView<LevelTextView>(R.id.anchorLevelText)

        // Avatar and gift image load asynchronously. Only the avatar has a placeholder and an
        // error image; the gift request sets neither and fades in when it loads.
        Coil.imageLoader(iv_img.context).enqueue(
            ImageRequest.Builder(iv_img.context)
                .data(data?.userAvatar)
                .target(iv_img)
                .placeholder(com.star.cosmo.common.R.mipmap.common_default_avatar)
                .error(com.star.cosmo.common.R.mipmap.common_default_avatar)
                .build()
        )
        Coil.imageLoader(iv_gift.context).enqueue(
            ImageRequest.Builder(iv_gift.context)
                .data(data?.giftUrl)
                .target(iv_gift)
                .crossfade(true)
                .build()
        )
        tv_name.text = data?.userName
        tv_msg_content.text = data?.msg
        // Null data or a null count renders as "xnull"; a count of 3 renders as "x3".
        tv_count.text = "x" + data?.count

        helper.itemView.setOnClickListener {
            // A null userId becomes the string "null" before it reaches the dialog.
            DialogManager.showPersonDialog(data?.userId.toString())
        }

        // A failed cast or number parse is caught here, so one gift row cannot crash binding. The
        // level tags are then hidden so the recycled view shows no stale levels.
        personalLevelText.visibility = View.VISIBLE
        anchorLevelText.visibility = View.VISIBLE
        // The visibility reset above must stay before this try, or a row hidden by a previous
        // failure would stay hidden after a successful bind.
        try {
            initLevelTag(
                data as TRTCVoiceRoomDef.UserInfo,
                personalLevelText,
                anchorLevelText

            )
        }catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e)
            personalLevelText.visibility = View.GONE
            anchorLevelText.visibility = View.GONE
        }
    }

    private fun initLevelTag(
        userInfo: TRTCVoiceRoomDef.UserInfo,
        userLevelTextView: LevelTextView,
        anchorLevelTextView: LevelTextView
    ) {
        // toLong and toInt throw NumberFormatException on text that is not a number, and toInt
        // also throws on values outside Int range such as "3000000000". That exception hides both
        // tags in convert; a null lookup gives 0 instead.
        val usr_act = userInfo.customInfo?.getStringFromByte("UserAct")?.toLong() ?: 0L
        val userLevel = userInfo.userLevel


        val isAvtive = userInfo.customInfo?.getStringFromByte("IsActive")?.toLong() ?: 0L


        val anchorLevel = userInfo.customInfo?.getStringFromByte("level")?.toInt() ?: 0

        // The user tag uses role 0 and the anchor tag role 1; UserAct "0" gives flag 1, and "2"
        // gives flag 0.
        userLevelTextView.applyUserTypeBackground(
            0,
            if (usr_act == 0L) 1 else 0,
            userLevel
        )
        anchorLevelTextView.applyUserTypeBackground(
            1,
            if (isAvtive == 0L) 1 else 0,
            anchorLevel
        )

    }

    override fun onClick(helper: BaseViewHolder, view: View, data: MessageEntity?, position: Int) {

    }

    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: MessageEntity?,
        position: Int
    ): Boolean {
        return true
    }
}
