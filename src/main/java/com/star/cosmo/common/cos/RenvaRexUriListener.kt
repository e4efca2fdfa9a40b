package com.star.cosmo.common.cos

import android.net.Uri

/**
 * Same callbacks as RenvaRexListener, but the source is identified by a Uri.
 */
interface RenvaRexUriListener {

    fun onUploadSuccess(src: Uri, accessUrl: String)

    fun onUploadFailure(src: Uri, throwable: Throwable)
}
