package com.star.cosmo.common.ktx

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.CancellationException

/**
 * Runs one request and returns its answer; null when the block gives none or the call fails (the
 * failure is logged), so callers treat null as a failed request.
 */
suspend fun <T> executeRequest(block: suspend () -> BaseResponse<T>?): BaseResponse<T>? {
    return try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LogUtils.e(e)
        null
    }
}
