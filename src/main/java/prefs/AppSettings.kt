package prefs

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvBool
import com.star.cosmo.common.manager.UserMMKV
import com.tencent.mmkv.MMKV
import kotlin.reflect.KProperty

/**
 * The general settings screen's two switches (GeneralSettingActivity, ToggleFirstListener,
 * ToggleSecondListener), kept in the current user's MMKV as AppSetting keeps its own: the callers
 * read and write them through the delegates firstSwitch / secondSwitch with the properties of
 * delegatedProperties (index 0 the first switch, 1 the second), whose names are the keys.
 */
class AppSettings : MMKVOwner {
    override val kv: MMKV
        get() = UserMMKV.userMMKV()

    @JvmField
    val firstSwitch = mmkvBool(default = false)

    @JvmField
    val secondSwitch = mmkvBool(default = false)

    var firstSwitchOn by firstSwitch

    var secondSwitchOn by secondSwitch

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> =
            arrayOf(AppSettings::firstSwitchOn as KProperty<Any>, AppSettings::secondSwitchOn as KProperty<Any>)
    }
}
