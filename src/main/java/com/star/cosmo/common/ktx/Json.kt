@file:JvmName("JsonKtx")

package com.star.cosmo.common.ktx

import com.blankj.utilcode.util.GsonUtils

/** The value as JSON; null gives "null". */
fun Any?.toJson(): String = GsonUtils.toJson(this)

@JvmName("toJsonOf")
fun toJson(value: Any?): String = value.toJson()
