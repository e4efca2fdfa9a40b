/*
 * Renders box configurations as selectable rows. Coil loads each box background into the image,
 * and the name and price go to the text views. The item's isSelect flag picks either a stroked
 * background or a transparent one for the left panel.
 */
package com.star.cosmo.mine.ui.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.mine.R
import com.star.cosmo.mine.bean.ConfigsByCategoryBean.BoxConfig

class MineBoxListAdapter(layoutResId: Int, data: MutableList<BoxConfig>?) : BaseQuickAdapter<BoxConfig, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: BoxConfig) {
        val llLeft = holder.getView<LinearLayout>(R.id.ll_left)
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        Coil.imageLoader(ivImg.context)
            .enqueue(ImageRequest.Builder(ivImg.context).data(item.background).target(ivImg).build())
        tvName.text=item.name
        tvPrice.text=item.price.toString()
        // Both branches set a background, so a recycled row never keeps the highlight of the box
        // it showed before; the selection state itself lives in each item's isSelect.
        if (item.isSelect){
            llLeft.setBackgroundResource(R.drawable.mine_shape_corners_with_stroke_10_bg)
        }else{
            llLeft.setBackgroundResource(com.star.cosmo.base.R.color.base_transparent)
        }
    }
}
