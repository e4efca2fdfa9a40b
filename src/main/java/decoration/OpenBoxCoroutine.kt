/*
 * Runs a box raffle for boxConfig.id and count through the fragment's DecorationViewModel. A
 * CompletableDeferred is handed in inside a StartPkRequest, and run waits until it is completed. A
 * 200 response with data opens a RaffleDialog whose callback calls fragment.refresh(). Any other
 * code shows the message as a toast, and exceptions are printed rather than rethrown.
 */
package decoration

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import toast.ToastUtil

class OpenBoxCoroutine(
  private val fragment: MyGiftFragment,
  private val boxConfig: ConfigsByCategoryBean.BoxConfig,
  private val count: Int
) {
  suspend fun run(scope: CoroutineScope) {
    try {
      val baseResponse = scope.async {
        // The raffle callback completes this deferred with the server response
        val result = CompletableDeferred<BaseResponse<*>?>()
        val viewModel: DecorationViewModel = fragment.viewModel
        viewModel.raffle(boxConfig.id, count, 3, StartPkRequest(result, fragment.requireActivity()))
        // This suspends until the deferred is completed. A null result skips both the dialog and
        // the toast.
        result.await()
      }.await()
      if (baseResponse != null) {
        LogUtils.d("next")
        // A 200 response with null data shows neither the dialog nor a toast.
        if (baseResponse.code == 200 && baseResponse.data != null) {
          val raffleDialog = RaffleDialog(baseResponse.data as RaffleBean) {
            fragment.refresh()
          }
          raffleDialog.show(fragment.requireActivity().supportFragmentManager, raffleDialog.tag)
        }
        if (baseResponse.code != 200) {
          ToastUtil.show(baseResponse.msg)
        }
      }
    } catch (e2: Exception) {
      e2.printStackTrace()
    }
  }
}
