/*
 * The error code shows a toast and then throws ResponseEmptyException. The success code runs the
 * block. Any other code does nothing.
 */
package com.star.cosmo.common.helper

import com.star.cosmo.base.utils.toast

/**
 * 响应码异常处理
 */
suspend fun responseCodeExceptionHandler(code: Int, msg: String, successBlock: suspend () -> Unit) {
    if (code == ResponseCodeEnum.ERROR.code) {
        toast(ResponseCodeEnum.ERROR.message)
        throw ResponseEmptyException()
    } else if (code == ResponseCodeEnum.SUCCESS.code) {
        successBlock.invoke()
    }
}
