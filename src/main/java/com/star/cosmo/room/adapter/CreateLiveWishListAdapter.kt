/*
 * Lists the chosen wish gifts, each with a rounded image, a name, a count and a select overlay;
 * tapping a gift removes it. Changes reach the ClickCallBack in two ways: removeItem after a
 * removal by tap, and itemCount with the new size after each single addData call.
 */
package com.star.cosmo.room.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.GiftListBean

class CreateLiveWishListAdapter(
    layoutResId: Int,
    data: MutableList<GiftListBean.GiftListBeanItem>?,
    callBack: ClickCallBack?
) :
    BaseQuickAdapter<GiftListBean.GiftListBeanItem, BaseViewHolder>(layoutResId, data) {
    private var mClick: ClickCallBack? = null

    init {
        mClick = callBack
    }

    override fun convert(holder: BaseViewHolder, item: GiftListBean.GiftListBeanItem) {
        val img = holder.getView<ImageView>(R.id.iv_img)
        val selectImg = holder.getView<ImageView>(R.id.iv_select_bg)
        val nameText = holder.getView<TextView>(R.id.tv_name)
        val numText = holder.getView<TextView>(R.id.tv_num)
        // There is no space here, so num 5 shows as "x5".
        numText.text = "${"x"}${item.num}"
        // gift is nullable, so both the name and the image URL may be null.
        nameText.text = item.gift?.name
        if (item.isSelect) {
            selectImg.visibility = View.VISIBLE
        } else {
            selectImg.visibility = View.GONE
        }
        val url = item.gift?.gift_img
        img.context.imageLoader.enqueue(
            ImageRequest.Builder(img.context)
                .data(url)
                .target(img)
                .transformations(RoundedCornersTransformation(SizeUtils.dp2px(12f).toFloat()))
                .build()
        )
        holder.itemView.setOnClickListener {
            // removeItem carries no count, unlike the itemCount report made in addData.
            remove(item)
            mClick?.removeItem()
        }
    }

    override fun addData(data: GiftListBean.GiftListBeanItem) {
        // itemCount is read after super adds the item, so adding to 2 items reports 3; only this
        // overload sends a report.
        super.addData(data)
        mClick?.itemCount(itemCount)
    }


    interface ClickCallBack {
        fun removeItem()
        fun itemCount(count: Int)
    }

}
