/*
 * Opens a box using the dialog's key count, box id and room id, then shows the reward or an error
 * and refreshes the dialog.
 */
package room.dialog

import app.gift2.TrackingManager
import com.star.cosmo.room.bean.Redemption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import toast.ToastUtil

/** 宝箱开启 IO 请求 */
class GameBoxOpenTask(
    private val scope: CoroutineScope,
    private val dialog: GameBoxDialog,
    private val boxId: Int
) {
    suspend fun run() {
        // A null repository gives a null result, which leads to the error toast.
        val res = scope.async {
            dialog.gameRepository?.openBox(dialog.keyCount, boxId, dialog.roomId)
        }.await()
        // Reset on both success and failure.
        dialog.opening = false
        if (res?.code == 200 && res.data != null) {
            TrackingManager.Companion.getInstance().track {}
            val redemption = res.data as Redemption
            val redemptionDialog = RedemptionDialogFragment(redemption)
            redemptionDialog.show(
                dialog.parentFragmentManager,
                redemptionDialog.tag
            )
        } else {
            ToastUtil.show(res?.msg)
        }
        // Runs after either outcome; the image runnable fires 200 ms later.
        dialog.binding.r.postDelayed(ShowCenterImageRunnable(dialog), 200)
        dialog.fetchBoxInfo()
    }
}
