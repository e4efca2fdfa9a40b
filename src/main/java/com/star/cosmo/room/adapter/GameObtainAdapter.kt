/*
 * Binds each GameGift to a cell showing the image and name of its nested box, together with the
 * gift's number. The image and name come from item.box, while the count comes from GameGift.number
 * itself.
 */
package com.star.cosmo.room.adapter

import android.widget.ImageView
import android.widget.TextView

import coil.imageLoader
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.signalling.GameGift

class GameObtainAdapter(layoutResId: Int, data: MutableList<GameGift>?) :
    BaseQuickAdapter<GameGift, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: GameGift) {
        val imgView = holder.getView<ImageView>(R.id.iv_img)
        val nameTv = holder.getView<TextView>(R.id.tv_name)
        val numTv = holder.getView<TextView>(R.id.tv_num)
        val url = item.box.gift_img
        imgView.context.imageLoader.enqueue(
            ImageRequest.Builder(imgView.context)
                .data(url)
                .target(imgView)
                .build()
        )
        nameTv.text = item.box.name
        // The count is written with a space, so number 2 shows as "x 2".
        numTv.text = "${"x"} ${item.number}"

    }
}
