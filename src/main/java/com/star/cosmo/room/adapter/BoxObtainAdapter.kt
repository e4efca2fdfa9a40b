/*
 * Binds each RaffleBean.Gift to a list cell showing its image, name and count. Coil loads gift_img
 * into iv_img asynchronously while the name and count are set at once, so a cell can show its text
 * before its picture arrives.
 */
package com.star.cosmo.room.adapter

import android.widget.ImageView
import android.widget.TextView

import coil.imageLoader
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.RaffleBean

class BoxObtainAdapter(layoutResId: Int, data: MutableList<RaffleBean.Gift>?) :
    BaseQuickAdapter<RaffleBean.Gift, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: RaffleBean.Gift) {
        val imgView = holder.getView<ImageView>(R.id.iv_img)
        val nameTv = holder.getView<TextView>(R.id.tv_name)
        val numTv = holder.getView<TextView>(R.id.tv_num)
        val url = item.gift_img
        imgView.context.imageLoader.enqueue(
            ImageRequest.Builder(imgView.context)
                .data(url)
                .target(imgView)
                .build()
        )
        nameTv.text = item.gift_name
        // The count is written with a space, so num 3 shows as "x 3".
        numTv.text = "${"x"} ${item.num}"

    }
}
