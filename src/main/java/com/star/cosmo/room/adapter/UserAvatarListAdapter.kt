/*
 * Lists gift recipients as avatars with a badge that also acts as a selection toggle. The
 * selection is stored in each GiftSeatBean's isSelected flag, so it lives in the data list rather
 * than in the adapter. Clicking a row flips that flag and rebinds only that row, which redraws the
 * badge.
 */
package com.star.cosmo.room.adapter

import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.GiftSeatBean

class UserAvatarListAdapter(layoutResId: Int, data: MutableList<GiftSeatBean>) :
    BaseQuickAdapter<GiftSeatBean, BaseViewHolder>(layoutResId, data) {


    override fun convert(helper: BaseViewHolder, item: GiftSeatBean) {
        val tvNum = helper.getView<TextView>(R.id.tv_num)
        val ivPic = helper.getView<ImageView>(R.id.iv_img)
        val data = item.userAvatar
        val imageLoader = Coil.imageLoader(ivPic.context)
        val request = ImageRequest.Builder(ivPic.context)
        request.data(data)
            .target(ivPic)
        imageLoader.enqueue(request.build())

        // Selected rows show the select icon with no text. Unselected rows show a fixed label on
        // the anchor background when index is 1, and otherwise show the index on the number
        // background; for example, unselected index 3 shows "3".
        if (item.index == 1) {
            if (item.isSelected) {
                tvNum.setBackgroundResource(R.mipmap.room_dialog_user_select_icon)
                tvNum.text = ""
            } else {
                tvNum.text = "\u4e3b\u6301"
                tvNum.setBackgroundResource(R.drawable.room_shape_gift_user_anchor_bg)
            }
        } else {
            if (item.isSelected) {
                tvNum.setBackgroundResource(R.mipmap.room_dialog_user_select_icon)
                tvNum.text = ""
            } else {
                tvNum.setBackgroundResource(R.drawable.room_shape_gift_user_num_bg)
                tvNum.text = "${item.index}"
            }
        }


        helper.itemView.setOnClickListener {
            item.isSelected = !item.isSelected
            // The position is read at click time, so the correct row is redrawn even if items have
            // shifted since this row was bound.
            notifyItemChanged(helper.absoluteAdapterPosition)
        }
    }
}
