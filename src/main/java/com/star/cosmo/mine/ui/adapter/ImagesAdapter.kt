/*
 * Drives an image picker grid in which each entry is either a picked image or an add slot marked
 * by id -1. convert toggles the add panel, close button and image view for each entry and stores
 * the entry in the row's tag. When a row is attached to the window, a tagged image is registered
 * with SimpleTransformer under its id together with its ImageView. Taps on the add panel, close
 * button and image arrive as child clicks.
 */
package com.star.cosmo.mine.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.base.BaseApplication
import com.star.cosmo.common.imageviewer.SimpleTransformer
import com.star.cosmo.mine.R
import com.star.cosmo.mine.bean.ImageUrlEntity

class ImagesAdapter : BaseQuickAdapter<ImageUrlEntity, BaseViewHolder>(R.layout.mine_recyclerview_item_pick_image) {

    private val TAG = "ImagesAdapter"
    /**
     * Six dp converted to pixels, used as the corner radius for the thumbnails.
     */
    private val dp6 = ConvertUtils.dp2px(6F).toFloat()
    private val imageLoader: ImageLoader = Coil.imageLoader(BaseApplication.application)

    init {
        addChildClickViewIds(R.id.addPanel)
        addChildClickViewIds(R.id.close)
        addChildClickViewIds(R.id.ivImage)
    }

    override fun convert(holder: BaseViewHolder, item: ImageUrlEntity) {

        // id -1 marks the "add image" slot
        if (item.id == -1) {
            holder.getView<View>(R.id.addPanel).visibility = View.VISIBLE
            holder.getView<View>(R.id.close).visibility = View.GONE
            holder.getView<View>(R.id.ivImage).visibility = View.GONE
            // Clearing the tag stops a recycled row from registering a previous image when it is
            // attached.
            holder.itemView.tag = null
        } else {
            holder.getView<View>(R.id.close).visibility = View.VISIBLE
            holder.getView<View>(R.id.addPanel).visibility = View.GONE
            holder.getView<View>(R.id.ivImage).visibility = View.VISIBLE

            holder.getView<ImageView>(R.id.ivImage).run {
                visibility = View.VISIBLE
                // Loads url0 into this view with corners rounded by dp6.
                val request = ImageRequest.Builder(context).data(item.url0).target(this)
                    .transformations(RoundedCornersTransformation(dp6))
                    .build()
                Coil.imageLoader(context).enqueue(request)
            }

            // The tag set here is read in onViewAttachedToWindow to find the entry's id.
            holder.itemView.tag = item
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Binding happens before attach, so the tag reflects the current entry. Add slots carry a
        // null tag, so the safe cast skips registration for them.
        val imageView = holder.itemView.findViewById<ImageView>(R.id.ivImage)
        val tag = holder.itemView.tag
        (tag as? ImageUrlEntity)?.let { SimpleTransformer.put(it.id, imageView) }
    }
}
