/*
 * Lists party room background images that can be selected, each with its name, a rounded preview
 * and a check overlay. Each item's isSelect flag drives the overlay. A tap clears every flag, sets
 * the tapped item, passes it to the callback and redraws all rows, so exactly one background is
 * marked after any tap.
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
import com.star.cosmo.room.bean.RoomBgBeanItem

class CreatePartyImgBgListAdapter(
    layoutResId: Int,
    data: MutableList<RoomBgBeanItem>?,
    callBack: ClickCallBack?
) :
    BaseQuickAdapter<RoomBgBeanItem, BaseViewHolder>(layoutResId, data) {
    private var mClick: ClickCallBack? = null

    init {
        mClick = callBack
    }

    override fun convert(holder: BaseViewHolder, item: RoomBgBeanItem) {
        val img = holder.getView<ImageView>(R.id.iv_img)
        val selectImg = holder.getView<ImageView>(R.id.iv_select_bg)
        holder.getView<TextView>(R.id.tv_name).text = item.name
        // Both visibility states are set because recycled rows may still show the previous item's
        // overlay.
        if (item.isSelect) {
            selectImg.visibility = View.VISIBLE
        } else {
            selectImg.visibility = View.GONE
        }
        val url = item.path
        img.context.imageLoader.enqueue(
            ImageRequest.Builder(img.context).data(url)
                .target(img)
                .transformations(RoundedCornersTransformation(SizeUtils.dp2px(12f).toFloat()))
                .build()
        )
        holder.itemView.setOnClickListener {
            cleanStatus()
            item.isSelect = true
            mClick?.onClick(item)
            // The whole list is refreshed because the row that was selected before is changed too.
            notifyDataSetChanged()
        }
    }

    private fun cleanStatus() {
        data.forEach {
            it.isSelect = false
        }
    }


    interface ClickCallBack {
        fun onClick(bean: RoomBgBeanItem)
    }

}
