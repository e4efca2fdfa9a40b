/*
 * Picks the server base URL from a persisted MMKV setting, falling back to PRODUCTION; setUrl
 * stores a new choice.
 */
package com.star.cosmo.common.constant

import com.tencent.mmkv.MMKV

object NetBaseUrlConstant {

    val PRODUCTION = "https://api.app.example/"

    val TESTING = "http://203.0.113.10:9000/" //测试服

    val KEY_URL = "key_url"


    /**
     * 获取外网服务地址
     */
    val PRO_SERVICE_URL = "https://pro.service.example/"



    val DEFAULT_URL = PRODUCTION

    /**
     * 网络 domain，用于选择测试服/正式服使用
     */
    val MAIN_URL: String by lazy {
        MMKV.mmkvWithID("mmkv.config")!!
            .getString(KEY_URL, DEFAULT_URL)!!
    }

    /**
     * 切换域名
     */
    fun setUrl(url: String) {
        val mmkv = MMKV.mmkvWithID("mmkv.config")!!
        mmkv.putString(KEY_URL, url)
    }
}
