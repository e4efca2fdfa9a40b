/*
 * Handles a pick in the first-charge dialog by handing the purchase to the wallet module's
 * service, which is looked up by ARouter path. The dialog is dismissed only from the success
 * callback.
 */
package app.room.actions

import app.dialog2.FirstChargeDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.bean.FirstCharge
import com.star.cosmo.wallet.arouter.FirstChargeWalletServiceImpl

class FirstChargeItemCallback(private val dialog: FirstChargeDialog) : FirstChargeDialog.ItemSelectedListener {
    override fun onItemSelected(item: FirstCharge.FirstChargeItem) {
        val navigation =
            ARouter.getInstance().build("/module_wallet/FirstChargeWalletServiceImpl").navigation() as FirstChargeWalletServiceImpl
        // Passes a package label and a price label, both built from the recharge amount, plus the
        // item id.
        navigation.buySuccess("${item.recharge_amount}礼包", "${item.recharge_amount}元", item.first_recharge_id) {
            dialog.dismiss()
        }
    }
}
