/*
 * Describes one media source; url starts empty and can be set later.
 */
package com.star.cosmo.square.ui.adapter

import android.net.Uri

data class SourceData(
    val uri: Uri,
    val path: String,
    val isVideo: Boolean,
    val id: Int,
    var url: String = ""
)
