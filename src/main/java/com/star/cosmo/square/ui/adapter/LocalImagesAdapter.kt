/*
 * Lists media picked for a new post as rounded thumbnails, each with a close button and a video
 * play marker. convert loads each item's uri through the app-wide Coil loader and stores the item
 * in the row's tag. onViewAttachedToWindow reads that tag to register the thumbnail with
 * SimpleTransformer under the item id. Removing an item calls back into the activity, which must
 * be assigned before any row is bound.
 */
package com.star.cosmo.square.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.base.BaseApplication
import com.star.cosmo.base.ktx.setOnSingleClickListener
import com.star.cosmo.common.imageviewer.SimpleTransformer
import com.star.cosmo.square.R
import com.star.cosmo.square.ui.PublishPosterActivity

class LocalImagesAdapter : BaseQuickAdapter<SourceData, BaseViewHolder>(R.layout.square_recyclerview_item_pick_image) {
    private val dp6 = ConvertUtils.dp2px(6f).toFloat()

    private val imageLoader = Coil.imageLoader(BaseApplication.context)

    lateinit var activity: PublishPosterActivity

    override fun convert(holder: BaseViewHolder, item: SourceData) {
        holder.getView<ImageView>(R.id.ivImage).run {
            visibility = View.VISIBLE
            val request = ImageRequest.Builder(context)
                .data(item.uri)
                .target(this)
                .apply {
                    transformations(RoundedCornersTransformation(dp6))
                }.build()
            imageLoader.enqueue(request)
        }
        // The position is read when the click happens, not at bind time, so it stays right after
        // earlier rows are removed. resetItem is then called on the activity.
        holder.getView<View>(R.id.close).setOnSingleClickListener {
            removeAt(holder.absoluteAdapterPosition)
            activity.resetItem()
        }
        holder.getView<View>(R.id.play).visibility = if (item.isVideo) View.VISIBLE else View.GONE
        holder.itemView.tag = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val ivImage = holder.itemView.findViewById<ImageView>(R.id.ivImage)
        (holder.itemView.tag as? SourceData)?.apply {
            SimpleTransformer.put(this.id, ivImage)
        }
    }
}
