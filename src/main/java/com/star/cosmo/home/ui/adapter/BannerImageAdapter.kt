/*
 * Supplies banner slides that are each a bare ImageView built in code, sized to fill the parent
 * and center-cropped, with no layout inflated. onCreateHolder makes that view and wraps it in
 * ImageHolder. onBindView passes the bean's img_url to Coil's shared loader, which fills the view
 * asynchronously.
 */
package com.star.cosmo.home.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.star.cosmo.home.bean.BannerBean
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter(imageUrls: List<BannerBean>) :
    BannerAdapter<BannerBean, BannerImageAdapter.ImageHolder>(imageUrls) {

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast succeeds for holders made by onCreateHolder, because the view it passes is a
         * plain ImageView.
         */
        var imageView: ImageView = view as ImageView
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindView(
        holder: ImageHolder,
        data: BannerBean,
        position: Int,
        size: Int
    ) {
        val imageView = holder.imageView
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context).data(data.img_url).target(imageView).build()
        )
    }
}
