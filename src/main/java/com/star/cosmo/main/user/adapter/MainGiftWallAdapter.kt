/*
 * Fills each gift wall row from a Gift: the picture goes to iv_img, the name to tv_name and the
 * count to tv_num.
 */
package com.star.cosmo.main.user.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.bean.Gift
import com.star.cosmo.common.ktx.loadImage
import com.star.cosmo.main.R

class MainGiftWallAdapter(layoutResId: Int, data: MutableList<Gift>?) :
    BaseQuickAdapter<Gift, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: Gift) {
        val ivGift = holder.getView<ImageView>(R.id.iv_img)
        ivGift.loadImage(item.giftImg)
        holder.getView<TextView>(R.id.tv_name).text = item.giftName
        // The count shows with an X prefix, for example 3 becomes X3.
        holder.getView<TextView>(R.id.tv_num).text = "X${item.giftNum}"
    }
}
