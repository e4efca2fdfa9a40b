/*
 * Two response statuses, each overriding code and message: ERROR is 100, SUCCESS is 200.
 */
package com.star.cosmo.common.helper

enum class ResponseCodeEnum : IResponseCode {

    ERROR {
        override val code: Int
            get() = 100
        override val message: String
            get() = "处理失败"
    },
    SUCCESS {
        override val code: Int
            get() = 200
        override val message: String
            get() = "成功"
    }
}
