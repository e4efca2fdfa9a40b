package com.star.cosmo.wallet.arouter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.wallet.dialog.FirstChargePurchaseDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.blankj.utilcode.util.ActivityUtils

/**
 * The wallet module's first-charge service: buying a first-charge pack opens its purchase sheet
 * (FirstChargePurchaseDialog) on the top screen; onBought runs once the pack is bought.
 */
@Route(path = "/module_wallet/FirstChargeWalletServiceImpl")
class FirstChargeWalletServiceImpl : IProvider {

    override fun init(context: Context?) {
    }

    fun pay(goodsName: String, goodsPrice: String, itemId: Int, onBought: () -> Unit) {
        val activity = ActivityUtils.getTopActivity() as FragmentActivity
        val dialog = FirstChargePurchaseDialog()
        dialog.arguments = Bundle().apply {
            putString("goodsName", goodsName)
            putString("goodsPrice", goodsPrice)
            putInt("itemId", itemId)
        }
        dialog.dismissListener = object : FirstChargePurchaseDialog.OnDismissListener {
            override fun onDismiss() = onBought()
        }
        dialog.show(activity.supportFragmentManager, "FirstChargePurchaseDialog")
    }
}
