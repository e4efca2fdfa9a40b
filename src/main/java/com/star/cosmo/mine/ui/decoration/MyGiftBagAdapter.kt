/*
 * Binds gift entries into a grid item layout and adds load-more support. Each view holder is
 * restyled once, at creation, so the price sits centred. Each bind then fills in the image, the
 * name and a count badge. Taps on the buy panel, the goods image and the goods panel are
 * registered as child clicks. The owner handles them through the adapter's child click listener.
 */
package com.star.cosmo.mine.ui.decoration

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.loadImage
import com.star.cosmo.mine.R
import com.star.cosmo.mine.bean.GiftListBean

open class MyGiftBagAdapter : BaseQuickAdapter<GiftListBean.Gift, BaseViewHolder>(R.layout.mine_decoration_recyclerview_item), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.buyPanel)
        addChildClickViewIds(R.id.goods)
        addChildClickViewIds(R.id.goodsPanel)
    }

    /**
     * This runs once per holder, so the centring done here lasts across rebinds, and convert never
     * resets it.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)

        val price = viewHolder.getView<TextView>(R.id.price)
        val buyPanel = viewHolder.getView<LinearLayoutCompat>(R.id.buyPanel)

        buyPanel.gravity = Gravity.CENTER
        // The price view must be a direct child of a LinearLayoutCompat, or this cast throws.
        val layoutParams = price.layoutParams as LinearLayoutCompat.LayoutParams
        layoutParams.marginStart = 0
        layoutParams.gravity = Gravity.CENTER
        price.layoutParams = layoutParams

        return viewHolder
    }

    override fun convert(holder: BaseViewHolder, item: GiftListBean.Gift) {
        val goodsImage = holder.getView<ImageView>(R.id.goods)
        val goodsName = holder.getView<TextView>(R.id.goodsName)
        val unReadMsg = holder.getView<TextView>(R.id.tv_unRead_msg)
        val price = holder.getView<TextView>(R.id.price)
        goodsImage.loadImage(item.gift_img)
        goodsName.text = item.gift_name
        val buyPanel = holder.getView<View>(R.id.buyPanel)
        buyPanel.setBackgroundResource(R.drawable.mine_shape_recyclerview_item)
        // Clears every compound drawable on the price text each time the item is bound.
        price.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        // The badge shows only for positive counts. For example, bag_num 3 shows "3", while 0 or
        // less hides the badge with GONE, so it takes no space.
        if(item.bag_num > 0){
            unReadMsg.visibility = View.VISIBLE
            unReadMsg.text = item.bag_num.toString()
        }else{
            unReadMsg.visibility = View.GONE
        }
    }

}
