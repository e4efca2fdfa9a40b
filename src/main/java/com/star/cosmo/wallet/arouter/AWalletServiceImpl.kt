package com.star.cosmo.wallet.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.common.router.AWalletService

/**
 * The wallet module's recharge service (a web page's charge() asks for it): opens the wallet's recharge screen
 * (WalletActivityV2: the offers, the recharge agreement, Alipay or WeChat Pay, as the wallet's recharge sheet
 * app/wallet/dialog/RechargeDialog offers them) over the top screen; onCharged runs once a recharge there is paid
 * (PayResultHandler, WeChatPayResultCallback), not for an order left unpaid.
 */
@Route(path = "/module_wallet/AWalletServiceImpl")
class AWalletServiceImpl : AWalletService {

    override fun init(context: Context?) {
    }

    override fun charge(onCharged: () -> Unit) {
        pending = onCharged
        ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(ActivityUtils.getTopActivity())
    }

    companion object {
        private var pending: (() -> Unit)? = null

        /** A recharge was paid: the last caller of charge() is told, once. */
        @JvmStatic
        fun charged() {
            pending?.invoke()
            pending = null
        }
    }
}
