/*
 * Fetches a charm ranking from the repository and publishes up to its first three entries as the
 * room's top three. Failures in the flow are only printed. A response code other than 200 shows
 * the server message as a toast. Each successful result overwrites `charmTopThree.value`, but only
 * when a positive room id was found.
 */
package app.room.actions

import com.star.cosmo.room.bean.signalling.TopThree
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

suspend fun RoomBaseViewModel.charm(charmRank: Int) {
    repository.charmRank(type = 1, selectType = charmRank, rankType = 2)
        .catch { it.printStackTrace() }
        .collect { result ->
            if (result.code == 200) {
                // Shadows the response object with its data list, so `result` below means the
                // ranking entries.
                val result = result.data
                if (result != null && result.isNotEmpty()) {
                    // Caps the slice at three entries. Five entries give indices 0 to 2, and two
                    // entries give both of them.
                    val subList = if (result.size > 2) {
                        result.subList(0, 3)
                    } else {
                        result.subList(0, result.size)
                    }
                    //从榜单中取出前3的值，构建房间魅力榜单的bean对象
                    var roomId = 0
                    val list = arrayListOf<TopThree.CharmUser>().apply {
                        subList.forEach {
                            val receiverUserInfo = it.receiver_user_info
                            add(
                                TopThree.CharmUser(
                                    avatar = receiverUserInfo.avatar,
                                    nickname = receiverUserInfo.nickname,
                                    user_id = receiverUserInfo.user_id,
                                    user_number = receiverUserInfo.user_number
                                )
                            )
                            // Overwritten on each pass, so it ends up holding the room id of the
                            // last entry taken.
                            roomId = it.room_id
                        }
                    }
                    // A room id of zero or less publishes nothing and leaves the previous top
                    // three in place.
                    if (roomId > 0) {
                        val topThree = TopThree(
                            list = list, roomId = roomId,
                        )
                        charmTopThree.value = topThree
                    }
                }
            } else {
                ToastUtil.show(result.msg)
            }

        }
}
