/*
 * Binds GiftWallItem entries to cells showing the gift image, name and count. Coil loads giftImg
 * into iv_img in the background, while the name and count are set at once.
 */
package com.star.cosmo.room.adapter

import android.widget.ImageView
import android.widget.TextView

import coil.imageLoader
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.R
import com.star.cosmo.main.bean.GiftWallItem

class GIftWallAdapter(layoutResId: Int, data: MutableList<GiftWallItem>?) :
    BaseQuickAdapter<GiftWallItem, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: GiftWallItem) {

        val imgView = holder.getView<ImageView>(R.id.iv_img)
        val nameTv = holder.getView<TextView>(R.id.tv_name)
        val numTv = holder.getView<TextView>(R.id.tv_num)
        val url = item.giftImg
        imgView.context.imageLoader.enqueue(
            ImageRequest.Builder(imgView.context)
                .data(url)
                .target(imgView)
                .build()
        )
        nameTv.text = item.name
        // The count is written with a space, so num 12 appears as "x 12".
        numTv.text = "${"x"} ${item.num}"

    }
}
