/*
 * Fetches the game activity for the dialog's activity id on the calling coroutine, then switches
 * to the main dispatcher to handle the result. The nested continuation first dismisses the loading
 * indicator. It treats only code 200 with non-null data as success. Anything else, including a
 * null response, shows the response message as a toast.
 */
package room.dialog

import toast.ToastUtil
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.room.bean.GameActBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GameActivityContinuation(
    private val dialog: GameBoxDialog,
    private val loading: LoadingWeakReference,
) {
    suspend fun execute() {
        // A null repository gives a null response without any request, and that response then
        // takes the toast branch.
        val response = dialog.gameRepository?.getGameActivity(dialog.activityId)
        // 切换到主线程处理 UI 更新
        withContext(Dispatchers.Main) {
            GameActivityResultContinuation(
                loading = loading,
                response = response,
                dialog = dialog,
            ).execute()
        }
    }

    class GameActivityResultContinuation(
        private val loading: LoadingWeakReference,
        private val response: BaseResponse<GameActBean>?,
        private val dialog: GameBoxDialog,
    ) {
        fun execute() {
            // The indicator is dismissed before the result check, so it closes on success and
            // failure alike.
            loading.dismiss()
            if (response?.code == 200 && response.data != null) {
                val data = response.data!!
            } else {
                ToastUtil.show(response?.msg)
            }
        }
    }
}
