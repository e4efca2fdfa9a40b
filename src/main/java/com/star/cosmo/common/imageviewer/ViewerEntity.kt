/*
 * Wraps a media source as a Photo, reporting its id and an item type for the viewer.
 */
package com.star.cosmo.common.imageviewer

import com.github.iielse.imageviewer.core.Photo

data class ViewerEntity(
    var id: Long,
    val url: String,
    val subsampling: Boolean = false,
    val desc: String = "[$id] Caption or other information for this picture [$id]",
    val isVideo: Boolean
) : Photo {
    override fun id(): Long = id

    // 3 = video, 2 = subsampling photo, 1 = normal photo
    override fun itemType(): Int {
        // Video is checked first, so isVideo = true with subsampling = true still gives 3.
        return if (isVideo) 3
        else if (subsampling) 2
        else 1
    }
}
