package com.star.cosmo.common.global

/**
 * 自定义Feature
 */
data class AppFeature(val line: Int)
