/*
 * Binds each gift-wall entry to a grid cell: the gift image, grayscale when the owned count is
 * zero or below, its name, and an "X<count>" badge hidden for such gifts. LoadMoreModule lets the
 * owning fragment page more items into the same list.
 */
package com.star.cosmo.main.gift

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.coil.GrayscaleTransformation
import com.star.cosmo.common.ktx.loadImage
import com.star.cosmo.main.bean.GiftWallItem
import com.star.cosmo.mine.R

open class GiftAdapter : BaseQuickAdapter<GiftWallItem, BaseViewHolder>(R.layout.mine_gift_wall_recyclerview_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GiftWallItem) {
        val imageView = holder.getView<ImageView>(R.id.goods)
        imageView.loadImage(item.giftImg) {
            if (item.num <= 0){
                transformations(GrayscaleTransformation())
            }
        }
        // Attaches the bound item to the image view under the common tag id; recycled views get it
        // overwritten on each bind.
        imageView.setTag(com.star.cosmo.common.R.id.view_common,item)
        holder.getView<TextView>(R.id.goodsName).text = item.name
        // Both branches set visibility, since a recycled holder may still carry the other state
        // from a previous item.
        if(item.num <=0 ){
            holder.getView<View>(R.id.goodsReceipt).visibility = View.GONE
        }else{
            holder.getView<View>(R.id.goodsReceipt).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.goodsReceipt).text = "X" + item.num
        }
    }

}
