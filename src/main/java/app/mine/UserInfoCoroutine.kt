/*
 * Fetches user info for the logged-in user held in UserInfoStore and emits the single response.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.UserInfoBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import app.data.UserInfoStore
import com.star.cosmo.mine.ui.MineRepository

suspend fun FlowCollector<BaseResponse<UserInfoBean>>.UserInfoCoroutine(repository: MineRepository) {
    var json = JSONObject()


    // When the store has no login user info, user_id is sent as 0, so the request is still made
    // before login.
    json.put(
        "user_id",
        if (UserInfoStore.getInstance().loginUserInfo?.userInfo != null)
            UserInfoStore.getInstance().loginUserInfo?.userInfo?.user_id!!
        else 0
    )

    emit(
         repository.mApi.getUserInfo(repository.body(json))
    )
}
