/*
 * Binds each DecorationItem to a row showing its image, name and price, in a list that supports
 * load-more paging. Taps on three child views go to whatever child-click listener the owner sets.
 */
package com.star.cosmo.mine.ui.decoration

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.loadImage
import com.star.cosmo.mine.R
import com.star.cosmo.mine.bean.DecorationItem

open class DecorationAdapter :
    BaseQuickAdapter<DecorationItem, BaseViewHolder>(R.layout.mine_decoration_recyclerview_item),
    LoadMoreModule {
    /**
     * These ids let the owner's child-click listener tell a buy tap from a tap on the goods image
     * or goods panel by view id.
     */
    init {
        addChildClickViewIds(R.id.buyPanel)
        addChildClickViewIds(R.id.goods)
        addChildClickViewIds(R.id.goodsPanel)
    }


    override fun convert(holder: BaseViewHolder, item: DecorationItem) {
        val goodsImage = holder.getView<ImageView>(R.id.goods)
        val goodsName = holder.getView<TextView>(R.id.goodsName)
        val price = holder.getView<TextView>(R.id.price)

        goodsImage.loadImage(item.goodsImage)
        goodsName.text = item.goodsName
        // The price is shown as its plain toString, with no unit or formatting.
        price.text = item.price.toString()
    }

}
