package room.dialog

import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.ContributeList
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import toast.ToastUtil

/**
 * The seat user's score sheet's load, as UserScoreDialog launches it in its lifecycle scope (the
 * last argument is the unused completion): the givers to the user (user_id) fill the list, in the
 * order they come; a failed request shows its message.
 */
class LoadUserScoreCoroutine(private val dialog: UserScoreDialog, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = executeRequest {
            SeatUserScoreContributeContinuation(dialog.repository, JSONObject().put("user_id", dialog.userId)).execute()
        }
        if (response?.code == 200) {
            dialog.adapter.setList(response.data as ContributeList?)
        } else {
            ToastUtil.show(response?.msg)
        }
    }
}
