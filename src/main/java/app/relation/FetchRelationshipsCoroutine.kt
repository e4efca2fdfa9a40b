package app.relation

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.main.bean.Relationships
import com.star.cosmo.main.user.MyRelationshipViewModel
import init.selfIntimacyList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Loads the caller's own intimacy list into MyRelationshipViewModel.relationships; a failed call
 * posts its message to status. Started with ViewModelLaunch (the last argument is the unused
 * completion of its generated form).
 */
class FetchRelationshipsCoroutine(
    private val model: MyRelationshipViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow<Any> { model.repository.selfIntimacyList(this) }
            .catch { model.status.value = it.message }
            .collect {
                @Suppress("UNCHECKED_CAST")
                val response = it as BaseResponse<Relationships>
                if (response.code == 200) model.relationships.value = response.data
                else model.status.value = response.msg
            }
    }
}
