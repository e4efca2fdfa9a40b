package com.star.cosmo.common.helper

/**
 * 响应数据为空的异常
 */
class ResponseEmptyException : Exception(), IResponseException
