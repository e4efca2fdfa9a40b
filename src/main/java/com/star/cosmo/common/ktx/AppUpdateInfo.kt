package com.star.cosmo.common.ktx

/**
 * The newest app version (v1/app/getAppVersion): where to get the apk and what it brings.
 */
data class AppUpdateInfo(
    val versionCode: Int,
    val versionName: String?,
    val apkUrl: String?,
    val fileSize: String?,
    val apkMD5: String?,
    val apkDescription: String?
)
