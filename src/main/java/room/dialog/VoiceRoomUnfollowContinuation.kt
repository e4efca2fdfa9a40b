/*
 * Unfollows the dialog's seat user by sending their id as attention_id through
 * UnfollowContinuation, wrapped in executeRequest. On code 200 it shows a success toast and
 * reloads the other user's info using the dialog's userNum. Otherwise, or when there is no
 * repository, it shows the response message.
 */
package room.dialog

import toast.ToastUtil
import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject

class VoiceRoomUnfollowContinuation(
    private val dialog: VoiceRoomPersonalDialog
) {
    suspend fun execute() {
        val response = dialog.repository?.let { repository ->
            val params = JSONObject().apply {
                val userId = dialog.seat.userId
                // The seat's user id must be non-null and numeric, because !! and toInt throw
                // otherwise.
                put("attention_id", userId!!.toInt())
            }
            executeRequest { UnfollowContinuation(repository, params).execute() }
        }

        if (response?.code == 200) {
            ToastUtil.show("取消关注成功")
            // 刷新主页信息
            val userNum = dialog.userNum
            dialog.loadOtherUserInfo(userNum)
        } else {
            ToastUtil.show(response?.msg)
        }
    }
}
