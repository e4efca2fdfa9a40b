/*
 * Exposes the user's preference switches as boolean properties. Each one is read from and written
 * to the current user's MMKV store, and is false when nothing has been saved.
 */
package com.star.cosmo.common.global

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvBool
import com.star.cosmo.common.manager.UserMMKV
import com.tencent.mmkv.MMKV

/**
 * 用户个性化设置, 保存在当前用户的MMKV中
 */
class AppSetting : MMKVOwner {
    /**
     * The getter calls UserMMKV.userMMKV() on every access instead of keeping one store.
     */
    override val kv: MMKV
        get() = UserMMKV.userMMKV()

    // 开启声音通话
    var enableVoice by mmkvBool(default = false)

    // 通过滑动切换房间
    var enableRoomSwitchBySlice by mmkvBool(default = false)

    // 加入匹配聊天
    var joinMatchChatting by mmkvBool(default = false)

    // 防止骚扰
    var preventionOfHarassment by mmkvBool(default = false)

    // 隐身
    var invisibilityState by mmkvBool(default = false)

    // 房间隐身状态
    var invisibilityRoomState by mmkvBool(default = false)

    // 房间隐身并且在麦位列表上隐藏
    var invisibilityListStealthState by mmkvBool(default = false)
}
