/*
 * Follows the user on the dialog's seat by sending their id as an integer, then toasts a result
 * and reloads that user's info.
 */
package room.dialog

import toast.ToastUtil
import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject

suspend fun follow(dialog: VoiceRoomPersonalDialog) {
    val r = dialog.repository?.let { repo ->
        val userId = dialog.seat.userId!!
        val jsonObject = JSONObject().apply {
            put("attention_id", userId.toInt())
        }
        executeRequest(FollowTask(repo, jsonObject))
    }
    // A null result, from a missing repository or a null request result, counts as failure.
    if (r == null || r.code != 200) {
        ToastUtil.show(r?.msg)
        return
    }
    ToastUtil.show("关注成功")
    dialog.loadOtherUserInfo(dialog.userNum)
}
