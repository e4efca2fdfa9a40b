package account

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvInt
import com.star.cosmo.common.manager.UserMMKV
import com.tencent.mmkv.MMKV
import kotlin.reflect.KProperty

/**
 * The wallet's diamonds as the wallet screen last read them from the server, kept in the current
 * user's MMKV: the screen writes them through the delegate diamondDelegate with the property
 * delegatedProperties[0] (whose name is the key) and shows them before the next answer comes.
 */
class WalletInfo private constructor() : MMKVOwner {
    override val kv: MMKV
        get() = UserMMKV.userMMKV()

    @JvmField
    val diamondDelegate = mmkvInt(default = 0)

    var diamond by diamondDelegate

    companion object {
        @JvmField
        val instance = WalletInfo()

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = arrayOf(WalletInfo::diamond as KProperty<Any>)
    }
}
