/*
 * Banner adapter that shows each album picture as a full-size, center-cropped image. It registers
 * every bound image view with the shared transformer under its position, so the transformer can
 * reach the view for a given page.
 */
package com.star.cosmo.main.user.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.star.cosmo.common.bean.Album
import com.star.cosmo.common.imageviewer.XLiveTransformer
import com.star.cosmo.common.ktx.loadImage
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter(val albums: List<Album>?,val clearableTransformer: XLiveTransformer):
    BannerAdapter<Album, BannerImageAdapter.ImageHolder>(albums) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: Album, position: Int, size: Int) {
        holder.apply {
            imageView.loadImage(data.pic)
            // Runs on every bind, keyed by the bind position converted to Long.
            clearableTransformer.put(position.toLong(),imageView)
        }
    }

    class ImageHolder(view: View): RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view as ImageView
    }
}
