/*
 * Reads the user's balance through the purchase dialog's repository and shows the spendable
 * diamonds in firstTextView using a coloured HTML string. A non-200 reply is toasted instead.
 */
package room.dialog

import android.text.Html
import cn.renbetia.melody.R
import toast.ToastUtil

class GameBoxBalanceFetcher(private val dialog: GameBoxPurchaseCoinDialog) {

    suspend fun fetch() {
        val resp = dialog.repository?.getUserBalance()
        if (resp?.code == 200) {
            // Frozen diamonds are subtracted, and missing fields count as 0. For example, diamond
            // 500 and freeze_diamond 120 shows 380.
            val dm = (resp.data?.diamond ?: 0L) - (resp.data?.freeze_diamond ?: 0L)
            // Errors from the resource or view lookup are only logged, so the fetch never throws
            // from here.
            try {
                dialog.binding.firstTextView.text = Html.fromHtml(
                    dialog.requireContext().resources.getString(
                        R.string.room_charge_diamond_with_color_4,
                        dm.toString()
                    )
                )
            } catch(e: Exception) {
                com.blankj.utilcode.util.LogUtils.e(e.message)
            }
        } else {
            ToastUtil.show(resp?.msg)
        }
    }
}
