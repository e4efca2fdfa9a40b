/*
 * Reports an upload's outcome, keyed by its original path.
 */
package com.star.cosmo.common.cos

interface RenvaRexListener {

    fun onUploadSuccess(originPath: String, accessUrl: String)

    fun onUploadFailure(originPath: String, throwable: Throwable)
}
