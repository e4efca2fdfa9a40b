package app.relation

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.main.bean.Relationships
import com.star.cosmo.main.user.MyRelationshipViewModel
import init.setSelfIntimacyList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Sends the relationships picked for the caller's page (setSelfIntimacyList); a done call posts
 * "success" to status, which reloads the list, a refused or failed one its message. Started with
 * ViewModelLaunch (the last argument is the unused completion of its generated form).
 */
class ApplyActivityDetailCoroutine(
    private val model: MyRelationshipViewModel,
    private val list: List<Relationships.Relationship>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow<Any> { model.repository.setSelfIntimacyList(list, this) }
            .catch { model.status.value = it.message }
            .collect {
                val response = it as BaseResponse<*>
                model.status.value = if (response.code == 200) "success" else response.msg
            }
    }
}
