package com.star.cosmo.common.bean

/**
 * The envelope of every server answer: {"code":200,"msg":"成功","data":...}. Code 200 is success and
 * 100 a failure (ResponseCodeEnum); page and total stay 0 in answers that don't carry them.
 */
data class BaseResponse<out T>(
    val data: T?,
    val code: Int,
    val msg: String,
    val page: Int = 0,
    val total: Int = 0
)
