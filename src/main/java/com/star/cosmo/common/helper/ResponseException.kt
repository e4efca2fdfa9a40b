package com.star.cosmo.common.helper

/**
 * 返回码异常
 */
class ResponseException(val type: IResponseCode, val msg: String) : Exception(), IResponseException
