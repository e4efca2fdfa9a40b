/*
 * Holds app-wide storage key names and the default page size, and builds the user's AppSetting
 * from JSON saved in user MMKV.
 */
package com.star.cosmo.common.global

import com.blankj.utilcode.util.GsonUtils
import com.star.cosmo.common.manager.UserMMKV

object AppConfig {
    const val MMKV_CONFIG = "mmkv.config"
    const val MMKV_CONFIG_CLEARABLE = "mmkv.config.clearable.logout"
    const val MMKV_PRIVACY = "mmkv.privacy"

    const val DEFAULT_PAGE_SIZE = 20

    private fun defaultAppSetting() = AppSetting()

    /**
     * Because this is lazy, it is built only once, so later changes to the stored JSON are not
     * picked up.
     */
    val appSetting: AppSetting by lazy {
        val json = UserMMKV.getString(
            "KEY_USER_USER_SETTING", ""
        )

        if (json.isEmpty()) defaultAppSetting() else GsonUtils.fromJson(
            json, AppSetting::class.java
        )
    }
}
