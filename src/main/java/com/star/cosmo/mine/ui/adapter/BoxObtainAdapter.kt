/*
 * Lists the gifts won from a box draw, showing each gift's image, name and count. Unlike the other
 * adapters here, the caller supplies both the row layout and the initial gift list, and no click
 * ids are registered.
 */
package com.star.cosmo.mine.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.mine.R
import com.star.cosmo.room.bean.RaffleBean

class BoxObtainAdapter(layoutResId: Int, data: MutableList<RaffleBean.Gift>?) : BaseQuickAdapter<RaffleBean.Gift, BaseViewHolder>(
    layoutResId, data
) {
    override fun convert(holder: BaseViewHolder, item: RaffleBean.Gift) {
        holder.getView<ImageView>(R.id.iv_img).apply {
            val data = item.gift_img

            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(data)
                .target(this)
                .build()
            imageLoader.enqueue(request)
        }
        holder.getView<TextView>(R.id.tv_name).text = item.gift_name
        // The count is prefixed with "x ", so num 3 shows as x 3.
        holder.getView<TextView>(R.id.tv_num).text = "x " + item.num
    }

}
