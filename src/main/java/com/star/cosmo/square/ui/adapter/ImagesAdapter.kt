/*
 * Shows a list of image or video URLs as rounded thumbnails and puts a play overlay on video
 * sources. Each bind registers the thumbnail's ImageView with imageViewTransformer under the URL's
 * hash code. The viewer can then find the source view for a tapped item.
 */
package com.star.cosmo.square.ui.adapter

import android.view.View
import android.widget.ImageView
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.imageviewer.ImageViewTransformer
import com.star.cosmo.common.imageviewer.isVideoSource
import com.star.cosmo.common.ktx.loadImage
import com.star.cosmo.square.R

class ImagesAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.square_recyclerview_item_image) {
    var isVideo = false
    private val dp6 = ConvertUtils.dp2px(6f).toFloat()

    /**
     * Must be assigned before the first bind, or convert throws when it reads this property.
     */
    lateinit var imageViewTransformer: ImageViewTransformer

    init {
        addChildClickViewIds(R.id.ivImage)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<View>(R.id.play).visibility = if (isVideoSource(item)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.getView<ImageView>(R.id.ivImage).run {
            visibility = View.VISIBLE
            loadImage(item) {
                transformations(RoundedCornersTransformation(dp6))
            }
            // Equal URLs share a key, so the view bound later replaces the earlier one.
            imageViewTransformer.put(item.hashCode(), this)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
    }
}
