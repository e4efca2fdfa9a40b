/*
 * Requests game activity 1 from the dialog's repository on the caller's context. It then switches
 * to the main thread to dismiss the loading indicator, and shows the response message as a toast
 * unless the call succeeded with data.
 */
package room.dialog

import com.star.cosmo.common.ktx.LoadingWeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toast.ToastUtil

class GameActivityLoader(
    private val activity: GameSingingDialog,
    private val reference: LoadingWeakReference
) {

    suspend fun load() {
        val repository = activity.repository
        val response = repository?.getGameActivity(1)
        // The dismissal and the toast touch UI, so they run on Main whatever dispatcher called
        // load.
        withContext(Dispatchers.Main) {
            reference.dismiss()
            if (response != null && response.code == 200 && response.data != null) {
                val bean = response.data!!
            } else {
                ToastUtil.show(response?.msg)
            }
        }
    }
}
