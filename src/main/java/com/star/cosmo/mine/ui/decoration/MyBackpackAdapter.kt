/*
 * Renders each GoodsItem as a grid cell with its icon, its name and a label inside the buy panel,
 * and supports paged loading. Layout adjustments run once when a holder is created. convert
 * rewrites the content and styling on each bind.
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
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.ktx.loadImage
import com.star.cosmo.mine.R

class MyBackpackAdapter:BaseQuickAdapter<GoodsItem,BaseViewHolder>(R.layout.mine_decoration_recyclerview_item), LoadMoreModule {


    /**
     * Registers these child views for item-child click callbacks. MyBackpackFragment acts only on
     * buyPanel, so clicks on goods or goodsPanel reach its listener but do nothing there.
     */
    init {
        addChildClickViewIds(R.id.buyPanel)
        addChildClickViewIds(R.id.goods)
        addChildClickViewIds(R.id.goodsPanel)
    }


    /**
     * Centering the panel and price and zeroing the price's start margin happens once per created
     * holder, not on each bind, because these values never depend on the item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val price = holder.getView<TextView>(R.id.price)
        holder.getView<LinearLayoutCompat>(R.id.buyPanel).gravity = Gravity.CENTER
        price.layoutParams =(price.layoutParams as LinearLayoutCompat.LayoutParams).apply {
            this.marginStart = 0
            this.gravity = Gravity.CENTER
        }
        return holder
    }

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        val img = holder.getView<ImageView>(R.id.goods)
        val name = holder.getView<TextView>(R.id.goodsName)
        val price = holder.getView<TextView>(R.id.price)
        img.loadImage(item.goodsIcon)
        name.text = item.goodsName
        val panel = holder.getView<View>(R.id.buyPanel)

        // Holders are recycled, so the background and compound drawables are reset on every bind;
        // styling left from an earlier item would otherwise stay on the cell.
        panel.setBackgroundResource(R.drawable.mine_shape_recyclerview_item)
        price.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)


        // The label text depends only on isActived.
        if(item.isActived){
            price.text = "已启用"
        }else{
            price.text = "立即使用"
        }
    }
}
