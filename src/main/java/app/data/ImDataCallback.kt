package app.data

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.UserInfo
import kotlinx.coroutines.CompletableDeferred

/**
 * The IM profiles GetBatchUsersDataCoroutine waits on: completes its deferred with the list the
 * voice room hands back (empty when it hands back none).
 */
class ImDataCallback(private val deferred: CompletableDeferred<List<UserInfo>>) :
    TRTCVoiceRoomCallback.UserListCallback {
    override fun onCallback(code: Int, msg: String?, list: MutableList<UserInfo>?) {
        deferred.complete(list.orEmpty())
    }
}
