/*
 * Binds each room in the party sub-page list to a card showing a category tag icon, a rounded
 * cover thumbnail, the room name, a formatted heat value and up to four seat avatars. Images load
 * through Coil, or through loadImage for the avatars, using thumbnail URLs built by the common
 * helpers. The title container is hidden on every bind, and load-more support comes from
 * LoadMoreModule.
 */
package com.star.cosmo.home.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui2.setVisible
import com.star.cosmo.common.ktx.imageThumbnail100dp
import com.star.cosmo.common.ktx.imageThumbnail20dp
import com.star.cosmo.common.view.CommonRoundImageView
import com.star.cosmo.home.R
import com.star.cosmo.home.bean.QuickMultipleEntity

class PartySubPageItemAdapter(layoutResId: Int, data: MutableList<QuickMultipleEntity>) :
    BaseQuickAdapter<QuickMultipleEntity, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: QuickMultipleEntity) {
        val ivCover = holder.getView<ImageView>(R.id.iv_avatar)
        val clTitle = holder.getView<ConstraintLayout>(R.id.cl_title)
        val tvActive = holder.getView<TextView>(R.id.tv_active)
        val iv0 = holder.getView<CommonRoundImageView>(R.id.iv_1)
        val iv1 = holder.getView<CommonRoundImageView>(R.id.iv_2)
        val iv2 = holder.getView<CommonRoundImageView>(R.id.iv_3)
        val iv3 = holder.getView<CommonRoundImageView>(R.id.iv_4)
        val ivTag = holder.getView<ImageView>(R.id.iv_tag)
        clTitle.setVisible(false)
        //默认title为gone
        val tvName = holder.getView<TextView>(R.id.tv_name)
        Coil.imageLoader(ivTag.context).enqueue(
            ImageRequest.Builder(ivTag.context).data(item.room?.room_category_icon).target(ivTag).build()
        )
        // The cover is requested as a 100dp thumbnail and cropped with 12dp corners converted to
        // pixels, and a failed load shows the common placeholder image.
        Coil.imageLoader(ivCover.context).enqueue(
            ImageRequest.Builder(ivCover.context)
                .data(item.room?.cover_path?.let { imageThumbnail100dp(it) })
                .target(ivCover)
                .apply {
                    crossfade(true)
                    transformations(RoundedCornersTransformation(SizeUtils.dp2px(12f).toFloat()))
                    error(com.star.cosmo.common.R.drawable.common_placeholder_img)
                }
                .build()
        )
        tvName.text = item.room?.room_name
        // A missing room or heat value is shown as 0.
        tvActive.text = formatNumber(item.room?.heat_value ?: 0)

        // Rows are recycled, so all four seat slots are reset before the current avatars are
        // shown. When the list is null, all slots stay hidden.
        iv0.setVisible(false)
        iv1.setVisible(false)
        iv2.setVisible(false)
        iv3.setVisible(false)
        item.room?.seat_user_avatar_list?.let { seatUserAvatarList ->
            //先隐藏
            iv0.setVisible(false)
            iv1.setVisible(false)
            iv2.setVisible(false)
            iv3.setVisible(false)
            // Only indices 0 to 3 have a slot, so avatars after the fourth are dropped. For
            // example, a two-entry list shows iv0 and iv1 and leaves the other two hidden.
            seatUserAvatarList.forEachIndexed { index, s ->
                when (index) {
                    0 -> {
                        iv0.setVisible(true)
                        iv0.loadImage(imageThumbnail20dp(s))
                    }

                    1 -> {
                        iv1.setVisible(true)
                        iv1.loadImage(imageThumbnail20dp(s))
                    }

                    2 -> {
                        iv2.setVisible(true)
                        iv2.loadImage(imageThumbnail20dp(s))
                    }

                    3 -> {
                        iv3.setVisible(true)
                        iv3.loadImage(imageThumbnail20dp(s))
                    }
                }
            }
        }
    }

    /**
     * Values of 10000 and up are shown in units of ten thousand, with one decimal place and a w
     * suffix. For example, 12345 becomes 1.2345 and prints as 1.2 w, while 9999 stays 9999.
     * String.format uses the default locale, so the decimal separator can vary.
     */
    fun formatNumber(number: Int): String {
        return if (number >= 10000) {
            val wNumber = number.toDouble() / 10000
            String.format("%.1f w", wNumber)
        } else {
            number.toString()
        }
    }
}
