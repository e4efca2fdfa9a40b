/*
 * Loads the user's balance through the dialog's repository and shows the spendable diamonds in the
 * dialog's tvDiamond, with a smaller text size for large values. A null repository or a response
 * whose code is not 200 falls through to a toast of the response message, which is null when there
 * is no response.
 */
package decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.UserBalance
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.mine.ui.decoration.BoxDescDialog
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import toast.ToastUtil

// BoxDescDialog.onResume launches it as the coroutine's block, with a null completion.
class BoxBalanceCoroutine(private val dialog: BoxDescDialog, completion: Any?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = run()

  public final suspend fun run() {
    var baseResponse: BaseResponse<*>? = dialog.repository?.let { it ->
      val params: JSONObject = JSONObject()
      val result = executeRequest {
        it.balances()
      }
      result
    }

    if (baseResponse != null && baseResponse.code == 200) {
      // Spendable amount is diamond minus freeze_diamond, with missing fields counted as 0. For
      // example, 500 and 120 give 380.
      var disPrice = ((baseResponse.data as UserBalance?)?.diamond ?: 0L) -
          ((baseResponse.data as UserBalance?)?.freeze_diamond ?: 0L)
      // Only counts above 99999999 get the 10f size, and nothing here resets it for smaller
      // values.
      if(disPrice >99999999){
        dialog.tvDiamond.textSize = 10f
      }
      dialog.tvDiamond.text = disPrice.toString()
      return
    }
    ToastUtil.show(baseResponse?.msg)
  }
}
