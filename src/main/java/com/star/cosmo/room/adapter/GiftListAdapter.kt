/*
 * Binds one gift cell per GiftListBeanItem, where an item carries a gift, a box, or neither. Image
 * URL, name and price are each built by joining the gift's field and the box's field, with "" for
 * the missing one, so the present object supplies the value. ll_left's background marks the
 * selected cell, and gifts with a positive bag_num show that count.
 */
package com.star.cosmo.room.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui2.setVisible
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.GiftListBean

class GiftListAdapter(layoutId: Int, past: MutableList<GiftListBean.GiftListBeanItem>) :
    BaseQuickAdapter<GiftListBean.GiftListBeanItem, BaseViewHolder>(layoutId, past) {
    override fun convert(helper: BaseViewHolder, item: GiftListBean.GiftListBeanItem) {
        // An item with neither gift nor box is an empty slot: its cell is hidden and no views are
        // bound.
        if (item.gift == null && item.box == null) {
            helper.itemView.setVisible(false)
            return
        }
        // Holders are recycled, so a cell hidden for an empty slot must be shown again when it is
        // rebound to a real item.
        helper.itemView.setVisible(true)
        // The variable right holds the ll_left view, whose background is swapped below to show
        // selection.
        val right = helper.getView<LinearLayout>(R.id.ll_left)
        val iv_img = helper.getView<ImageView>(R.id.iv_img)
        val tv_name = helper.getView<TextView>(R.id.tv_name)
        val tv_price = helper.getView<TextView>(R.id.tv_price)
        val tv_count = helper.getView<TextView>(R.id.tv_num)
        Coil.imageLoader(iv_img.context)
            .enqueue(
                ImageRequest.Builder(iv_img.context)
                    .data(
                        (item.gift?.gift_img ?: "") +
                                (item.box?.background ?: "")
                    )
                    .target(iv_img)
                    .build()
            )
        tv_name.text = "" + (item.gift?.name ?: "") + (item.box?.name ?: "")
        // For example, a gift with gift_diamond 100 and no box shows "100"; a box alone shows its
        // price.
        val priceText = "" + (item.gift?.gift_diamond ?: "") + (item.box?.price ?: "")
        tv_price.text = priceText
        if (item.isSelect) {
            right.setBackgroundResource(R.drawable.room_shape_corners_with_stroke_10_bg)
        } else {
            right.setBackgroundResource(com.star.cosmo.base.R.color.base_transparent)
        }

        // Reset on every bind so a recycled cell does not keep the count of the item it showed
        // before.
        tv_count.visibility = View.GONE
        if (item.gift != null) {
            if (item.gift?.bag_num!! > 0) {
                tv_count.text = item.gift?.bag_num.toString()
                tv_count.visibility = View.VISIBLE
            }
        }
    }
}
