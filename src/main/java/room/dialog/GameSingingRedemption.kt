/*
 * Handles a singing redemption reply. It hides the progress view, reloads the activity info, and
 * then branches on the response code. Code 200 refreshes tracking and shows RedemptionResultDialog
 * with the data. Code 46004 toasts that singing chances are short and schedules
 * GameSingingRedemptionRunnable after 1.5 seconds. Any other code toasts the server message.
 * GameSingingRedemptionToast is a String callback that starts dialog.redemption() on IO.
 */
package room.dialog

import android.os.Handler
import app.ui2.setVisible
import callback.GameSingingRedemptionRunnable
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.Redemption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.gift2.TrackingManager
import toast.ToastUtil

class GameSingingRedemption(
    private val dialog: GameSingingDialog,
    private val response: BaseResponse<Redemption>?,
) {
    suspend fun run() {
        dialog.binding.flProgress.setVisible(false)

        // The info is reloaded before branching, so the shown counts update whatever the code is.
        dialog.loadActivityInfo()

        when {
            response?.code == 200 -> {
                TrackingManager.instance.refresh { }
                val resultDialog = RedemptionResultDialog(response.data)
                resultDialog.show(
                    dialog.parentFragmentManager,
                    resultDialog.tag
                )
            }

            response?.code == 46004 -> {
                ToastUtil.show("您的唱歌机会不足")
                dialog.lifecycleScope.launch {
                    // The no-argument Handler posts to the current thread's looper. The runnable
                    // receives the dialog, 2 and the launching coroutine scope.
                    Handler().postDelayed(
                        GameSingingRedemptionRunnable(dialog, 2, this),
                        1500L
                    )
                }
            }

            else -> {
                ToastUtil.show(response?.msg)
            }
        }
    }
}

internal class GameSingingRedemptionToast(private val dialog: GameSingingDialog) : (String) -> Unit {
    /**
     * The string argument is ignored.
     */
    override fun invoke(it: String) {
        CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            dialog.redemption()
        }
    }
}
