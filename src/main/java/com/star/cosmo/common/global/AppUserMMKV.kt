/*
 * A single shared instance keeps the user's balance as an int in the current user's MMKV. It reads
 * -1 when nothing is saved.
 */
package com.star.cosmo.common.global

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvInt
import com.star.cosmo.common.manager.UserMMKV
import com.tencent.mmkv.MMKV

class AppUserMMKV private constructor() : MMKVOwner {
    companion object {
        val sInstance = AppUserMMKV()
    }

    override val kv: MMKV
        get() = UserMMKV.userMMKV()

    /**
     * 用户余额
     */
    var userBalance by mmkvInt(default = -1)
}
