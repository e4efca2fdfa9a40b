package app.wallet

import android.text.TextUtils
import toast.ToastUtil

/** Reports the result of a payment and, when it succeeded, reloads the balance and tells a web page that asked for the recharge (AWalletServiceImpl). */
class PayResultHandler(
    private val params: Map<*, *>?,
    private val activity: RechargeScreen
) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        val resultMap = params as Map<String?, String?>
        var resultStatus = ""
        var result = ""
        var memo = ""
        // Other keys are ignored, and a missing or null value leaves its field empty, which counts
        // as failure.
        for (key in resultMap.keys) {
            when {
                TextUtils.equals(key, "resultStatus") -> resultStatus = resultMap[key] ?: ""
                TextUtils.equals(key, "result") -> result = resultMap[key] ?: ""
                TextUtils.equals(key, "memo") -> memo = resultMap[key] ?: ""
            }
        }
        // "9000" is the status code of a successful payment
        if (TextUtils.equals(resultStatus, "9000")) {
            ToastUtil.show("支付成功")
            activity.loadBalance()
            com.star.cosmo.wallet.arouter.AWalletServiceImpl.charged()
        } else {
            ToastUtil.show("支付失败")
        }
    }
}
