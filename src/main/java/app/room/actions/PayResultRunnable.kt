/*
 * Runs a follow-up step that handlerType selects: 0 refreshes a room fragment's view model, and
 * any other value reads a payment result map and shows a success or failure toast.
 */
package app.room.actions

import android.text.TextUtils
import com.star.cosmo.room.ui.roombase.RoomBaseFragment
import toast.ToastUtil

class PayResultRunnable(
    val payload: Any,
    val handlerType: Int
) : Runnable {

    override fun run() {
        when (handlerType) {
            0 -> {
                // The payload must match handlerType, because a mismatched payload makes these
                // casts throw ClassCastException.
                val fragment = payload as RoomBaseFragment
                fragment.viewModel().refresh(fragment.roomId())
            }
            else -> {
                val result: Map<String?, String?> = payload as Map<String?, String?>
                // This stays null when the map has no resultStatus key, which produces the failure
                // toast.
                var resultStatus: String? = null
                for (key in result.keys) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        resultStatus = result[key]
                    } else if (TextUtils.equals(key, "result") || TextUtils.equals(key, "memo")) {
                        val resultStr = result[key]
                    }
                }
                // "9000" marks a successful payment
                ToastUtil.show(if (TextUtils.equals(resultStatus, "9000")) "支付成功" else "支付失败")
            }
        }
    }
}
