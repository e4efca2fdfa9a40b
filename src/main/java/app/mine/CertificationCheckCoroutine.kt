/*
 * Requests the user's certification status and emits the single response into the calling flow.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.UserCertification
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.mine.ui.MineRepository

suspend fun FlowCollector<BaseResponse<UserCertification>>.CertificationCheckCoroutine(repository: MineRepository) {
    // No fields are added, so the request body carries no parameters.
    var json = JSONObject()

    emit(
        repository.mApi.getAndCheckUserCertification(
            repository
                .body(json)
        )
    )
}
