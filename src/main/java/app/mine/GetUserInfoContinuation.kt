/*
 * Fetches the user's profile and hands its data to the view model's userInfo.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.UserInfoBean
import com.star.cosmo.mine.ui.MineViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import app.ui3.LogUtil

suspend fun MineViewModel.getUserInfo() {
    // Failures are only logged, so userInfo.k is not called when the request fails.
    repository.request(UserInfoCoroutine(repository)).catch { LogUtil.logError(it, "MineViewModel") }
        .collect { response ->
            response as BaseResponse<UserInfoBean>
            userInfo.k(response.data)
        }
}
