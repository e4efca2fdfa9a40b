/*
 * Runs one of two result handlers chosen by kind, casting payload and owner to the types that
 * branch needs. Kind 0 plays a seat wave on a PaipaiSeatAdapter.SeatViewHolder, using a decoration
 * item's animation_path. Any other kind reads a payment result map and reports the outcome on a
 * RechargeDialog.
 */
package app.room

import android.text.TextUtils
import toast.ToastUtil
import app.wallet.dialog.RechargeDialog
import com.star.cosmo.room.bean.DecorationBean

class ResultRunnable(val payload: Any?, val kind: Int, val owner: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val item = payload as DecorationBean.DecorationBeanItem?
                val holder = owner as PaipaiSeatAdapter.SeatViewHolder
                // A null item plays the wave with an empty url.
                val url = item?.animation_path ?: ""
                holder.avatar.playWave(url)
            }
            else -> {
                val map = payload as Map<String?, String?>
                val dialog = owner as RechargeDialog
                var resultStatus: String? = null
                // Only the resultStatus entry decides the outcome; if that key is missing,
                // resultStatus stays null and the failure branch runs.
                for (key in map.keys) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        resultStatus = map[key]
                    } else if (TextUtils.equals(key, "result") || TextUtils.equals(
                            key,
                            "memo"
                        )
                    ) {
                        map[key]
                    }
                }

                // "9000" is the success status of the payment result
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtil.show("支付成功")
                    // onRefresh is nullable, so a dialog without one still gets the success toast.
                    dialog.onRefresh?.invoke("refresh")
                } else {
                    ToastUtil.show("支付失败")
                }
            }
        }
    }
}
