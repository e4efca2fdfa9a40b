@file:JvmName("ImageViewsKt")

package com.star.cosmo.common.ktx

import android.widget.ImageView
import coil.load
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import cn.renbetia.melody.R

/** Loads an image (a URL, uri, file or resource) into the view with coil. */
@JvmOverloads
fun ImageView.loadImage(data: Any?, builder: ImageRequest.Builder.() -> Unit = {}) {
    load(data, builder = builder)
}

/** Loads an avatar, cropped to a circle, with the default avatar while loading and on failure. */
fun ImageView.loadAvatar(url: String?) {
    load(url) {
        placeholder(R.mipmap.common_default_avatar)
        error(R.mipmap.common_default_avatar)
        transformations(CircleCropTransformation())
    }
}
