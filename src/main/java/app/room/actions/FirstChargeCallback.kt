/*
 * Handles a pick in the first-charge dialog by passing the chosen package to the wallet module's
 * pay service, and closes the dialog from pay's callback.
 */
package app.room.actions

import app.dialog2.FirstChargeDialog
import com.star.cosmo.common.bean.FirstCharge
import com.alibaba.android.arouter.launcher.ARouter
import formatting.DayCountFormatter
import com.star.cosmo.wallet.arouter.FirstChargeWalletServiceImpl

class FirstChargeCallback(
    val dialog: FirstChargeDialog
) : FirstChargeDialog.ItemSelectedListener {

    override fun onItemSelected(item: FirstCharge.FirstChargeItem) {
        // The route must resolve to a FirstChargeWalletServiceImpl, because the hard cast throws
        // if navigation returns null or another type.
        val service = ARouter.getInstance().build("/module_wallet/FirstChargeWalletServiceImpl")
            .navigation() as FirstChargeWalletServiceImpl
        service.pay(
            DayCountFormatter.format(item.recharge_amount, "礼包"),
            DayCountFormatter.format(item.recharge_amount, "元"),
            item.first_recharge_id
        ) { dialog.dismiss() }
    }
}
