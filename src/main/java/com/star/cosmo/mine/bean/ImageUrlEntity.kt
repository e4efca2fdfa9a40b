package com.star.cosmo.mine.bean

import android.net.Uri

/**
 * An album image of the edit-profile screen: id -1 is the add tile; path is the picked local image,
 * url its uploaded address ("" until uploaded, "-1" when the upload failed).
 */
data class ImageUrlEntity(val id: Int, val path: Uri, var url: String) {
    /** What the grid shows: the uploaded address once there is one, else the local image. */
    val url0: String get() = if (url.isEmpty() || url == "-1") path.toString() else url
}
