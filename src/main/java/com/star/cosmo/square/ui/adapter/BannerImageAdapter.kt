/*
 * Feeds a banner carousel one image page per BannerListItem. onCreateHolder builds a bare
 * ImageView that fills its parent and crops to cover it. onBindView then loads the item's imgUrl
 * into that view with Coil, showing the same shared drawable while loading and on failure.
 */
package com.star.cosmo.square.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.star.cosmo.common.R
import com.star.cosmo.square.data.BannerListItem
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter(imageUrls: List<BannerListItem>) :
    BannerAdapter<BannerListItem, BannerImageAdapter.ImageHolder>(imageUrls) {


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: BannerListItem, position: Int, size: Int) {
        holder.imageView.load(data.imgUrl) {
            placeholder(R.drawable.common_shape_bg_load)
            error(R.drawable.common_shape_bg_load)
        }
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast needs every holder to wrap an ImageView, which onCreateHolder ensures.
         */
        var imageView: ImageView = view as ImageView
    }
}
