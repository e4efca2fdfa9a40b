/*
 * Binds the type-4 join-room row: a gender icon, a join line with the name highlighted that opens
 * the person dialog on tap, and two level tags. convert sets the icon first, then runs
 * setSpannableText and initLevelTag in one try. Null data skips both steps. A message that is not
 * a UserInfo still gets its join line, but its tags are not updated. The join line is a string
 * resource formatted with the user name.
 */
package com.star.cosmo.room.adapter.provider

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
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

class ChatEnterItemProvider : BaseItemProvider<MessageEntity?>() {

    override val layoutId: Int
        get() = R.layout.room_item_chat_join_room_msg

    override val itemViewType: Int
        get() = 4

    override fun convert(helper: BaseViewHolder, data: MessageEntity?) {
        val personalLevelText = helper.getView<LevelTextView>(R.id.personalLevelText)
        val anchorLevelText = helper.getView<LevelTextView>(R.id.anchorLevelText)
        val iv_sex = helper.getView<ImageView>(R.id.iv_sex)

        // Gender 1 shows the boy icon; anything else, null included, shows the girl icon.
        if (data?.gender == 1){
            Coil.imageLoader(iv_sex.context).enqueue(
                ImageRequest.Builder(iv_sex.context).data(R.mipmap.room_boy_img).target(iv_sex).build()
            )
        }else{
            Coil.imageLoader(iv_sex.context).enqueue(
                ImageRequest.Builder(iv_sex.context).data(R.mipmap.room_girl_img).target(iv_sex).build()
            )
        }

        try {
            // This cast can fail only on null data, since the parameter type is MessageEntity?.
            setSpannableText(data as MessageEntity, helper)
            initLevelTag(
                data as TRTCVoiceRoomDef.UserInfo,
                personalLevelText,
                anchorLevelText

            )
        }catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(e)
        }
    }

    private fun setSpannableText(data: MessageEntity, helper: BaseViewHolder) {

        // A null userName gives an empty name, so tv_name and the click listener are still set.
        val userid: String = data.userName?.toString() ?: ""
        // The span colors characters from 0 up to userid.length, which covers the name only when
        // room_join_msg puts the name at the very start; with an empty name the span has zero
        // length.
        val msg: String = helper.itemView.context.getString(R.string.room_join_msg, userid)

        val styledText = SpannableString(msg)
        styledText.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF0CFFE8")),
            0,
            userid.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        helper.getView<TextView>(R.id.tv_name).setText(styledText)
        helper.itemView.setOnClickListener {
            // The listener captures this bind's data, so a recycled row opens the dialog for its
            // newest message.
            DialogManager.showPersonDialog(data.userId)
        }

    }

    /**
     * A missing custom key, a null customInfo or a non-numeric value gives 0.
     */
    private fun initLevelTag(
        userInfo: TRTCVoiceRoomDef.UserInfo,
        userLevelTextView: LevelTextView,
        anchorLevelTextView: LevelTextView
    ) {
        // Because parsing uses the OrNull forms, only the cast in convert can throw on this path.
        // For example, IsActive "1" gives flag 0 and "abc" gives flag 1.
        val usr_act = userInfo.customInfo?.getStringFromByte("UserAct")?.toLongOrNull() ?: 0L
        val userLevel = userInfo.userLevel
        val isAvtive = userInfo.customInfo?.getStringFromByte("IsActive")?.toLongOrNull() ?: 0L

        val anchorLevel = userInfo.customInfo?.getStringFromByte("level")?.toIntOrNull() ?: 0

        // Role 0 marks the user tag and role 1 the anchor tag; each flag is 1 exactly when its
        // value is 0.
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
