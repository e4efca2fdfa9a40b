/*
 * Lists pending mic requests. Each row loads the avatar with Coil into an image with rounded
 * corners and shows the nickname. Its reject and agree buttons forward the row's item to the
 * callback with false or true.
 */
package com.star.cosmo.room.adapter

import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.SortMicBean

class SortMicAdapter(
    layoutResId: Int,
    data: MutableList<SortMicBean.Mic>,
    callBack: onItemCallback?
) : BaseQuickAdapter<SortMicBean.Mic, BaseViewHolder>(layoutResId, data) {

    /**
     * May be null, in which case both buttons do nothing.
     */
    private var mClick: onItemCallback? = callBack

    interface onItemCallback {
        fun onAgreeOrRejectClick(isAgree: Boolean, mic: SortMicBean.Mic)
    }

    /**
     * The click listeners are set again on every bind, so a recycled row reports the item it
     * currently shows.
     */
    override fun convert(helper: BaseViewHolder, item: SortMicBean.Mic) {
        val ivPic = helper.getView<ImageView>(R.id.iv_img)
        val data = item.avater
        val imageLoader = Coil.imageLoader(ivPic.context)
        val request = ImageRequest.Builder(ivPic.context)
            .data(data)
            .target(ivPic)
        // The corner radius is 8dp converted to pixels, so the rounding looks the same across
        // screen densities.
        request.transformations(
            RoundedCornersTransformation(
                SizeUtils.dp2px(8f).toFloat()
            )
        )
        imageLoader.enqueue(request.build())
        helper.setText(R.id.tv_name, item.nickname)

        // Reject the mic request
        helper.getView<TextView>(R.id.tv_reject).setOnClickListener {
            mClick?.onAgreeOrRejectClick(false, item)
        }

        // Agree to the mic request
        helper.getView<TextView>(R.id.tv_agree).setOnClickListener {
            mClick?.onAgreeOrRejectClick(true, item)
        }


    }
}
