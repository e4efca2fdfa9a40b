/*
 * Binds a recommended-room card from an entity's room: its rounded cover, category icon, name,
 * optional title strip, heat count and up to four seat avatars. It registers under view type 2 for
 * the multi-type adapter. Tapping the card asks EnterRoomHelper to enter the room, and a non-empty
 * result routes to the room activity with that room id.
 */
package com.star.cosmo.home.ui.adapter.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui2.setVisible
import com.star.cosmo.common.helper.EnterRoomHelper
import com.star.cosmo.common.ktx.imageThumbnail100dp
import com.star.cosmo.common.ktx.imageThumbnail20dp
import com.star.cosmo.common.view.CommonRoundImageView
import com.star.cosmo.home.R
import com.star.cosmo.home.bean.QuickMultipleEntity

/**
 * 首页推荐
 */
class RecommendProvider : BaseItemProvider<QuickMultipleEntity?>() {
    override val itemViewType: Int get() {
        return 2
    }

    override val layoutId: Int get() {
        return R.layout.home_item_recommed_view
    }

    override fun convert(helper: BaseViewHolder, item: QuickMultipleEntity?) {
        val clTitle = helper.getView<View>(R.id.cl_title)
        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvActive = helper.getView<TextView>(R.id.tv_active)
        val ivType = helper.getView<ImageView>(R.id.iv_tag)
        val iv1 = helper.getView<CommonRoundImageView>(R.id.iv_1)
        val iv2 = helper.getView<CommonRoundImageView>(R.id.iv_2)
        val iv3 = helper.getView<CommonRoundImageView>(R.id.iv_3)
        val iv4 = helper.getView<CommonRoundImageView>(R.id.iv_4)

        val avatar = item?.room?.cover_path
        // The cover loads as a 100dp thumbnail with 12dp rounded corners and crossfade, and a
        // failed load shows the common placeholder.
        ivAvatar.load(avatar?.imageThumbnail100dp()) {
            crossfade(true)
            transformations(RoundedCornersTransformation(SizeUtils.dp2px(12f).toFloat()))
            error(com.star.cosmo.common.R.drawable.common_placeholder_img)
        }

        val typeIcon = item?.room?.room_category_icon
        ivType.load(typeIcon)
        val name = item?.room?.room_name
        tvName.text = name
        // The title strip shows only when withTitle is exactly true, so a null item or flag hides
        // it.
        clTitle.visibility = if (item?.withTitle == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // A missing heat value is shown as "0".
        val heat = item?.room?.heat_value ?: 0
        tvActive.text = formatNumber(heat)

        val path = item?.room?.seat_user_avatar_list
        path?.run {
            // All four avatar views are hidden first, so a recycled card with fewer avatars shows
            // no stale ones.
            iv1.setVisible(false)
            iv2.setVisible(false)
            iv3.setVisible(false)
            iv4.setVisible(false)
            // Only indices 0 to 3 map to views, and any further avatars are ignored.
            for (index in indices) {
                when (index) {
                    0 -> {
                        iv1.setVisible(true)
                        iv1.loadImage(get(index).imageThumbnail20dp())
                    }

                    1 -> {
                        iv2.setVisible(true)
                        iv2.loadImage(get(index).imageThumbnail20dp())
                    }

                    2 -> {
                        iv3.setVisible(true)
                        iv3.loadImage(get(index).imageThumbnail20dp())
                    }

                    3 -> {
                        iv4.setVisible(true)
                        iv4.loadImage(get(index).imageThumbnail20dp())
                    }
                }
            }
        }

    }

    /**
     * Values of 10000 or more are shown in units of ten thousand with one decimal; for example,
     * 12345 becomes 1.2345 and prints as "1.2 w", while 9999 prints as "9999".
     */
    fun formatNumber(number: Int): String {
        return if (number >= 10000) {
            val formatted = (number / 10000.0)
            String.format("%.1f w", formatted)
        } else {
            number.toString()
        }
    }


    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: QuickMultipleEntity?,
        position: Int
    ) {
        // Nothing happens when the data or its room is null.
        val roomInfo = data?.room
        if (roomInfo != null) {
            // The top activity must be a FragmentActivity for this cast to succeed.
            EnterRoomHelper.getInstance().startEnterRoom(
                ActivityUtils.getTopActivity() as FragmentActivity,
                roomInfo.room_id
            ) {
                if (it.isNotEmpty()) {
                    ARouter.getInstance().build("/module_room/RoomCommonActivity")
                        .withInt("extraRoomId", roomInfo.room_id)
                        .navigation()
                }
            }
        }
    }

    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: QuickMultipleEntity?,
        position: Int
    ): Boolean {
        // Returning true consumes the long press, so no further long-click handling runs.
        return true
    }
}
