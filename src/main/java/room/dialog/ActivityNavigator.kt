package room.dialog

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.room.bean.GameActBean

/** Screens the game's coin purchase sheet (GameBoxPurchaseCoinDialog) opens. */
object ActivityNavigator {

    /**
     * The wallet's recharge screen, to top up the diamonds the game's goods cost; the screen takes
     * no extras, so the activity's goods only stand for the purchase that asked for it.
     */
    fun startRechargeActivity(context: Context, @Suppress("UNUSED_PARAMETER") gameActBean: GameActBean) {
        ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(context)
    }
}
