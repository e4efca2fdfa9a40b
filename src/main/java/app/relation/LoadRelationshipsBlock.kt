package app.relation

import com.star.cosmo.main.user.DataFragmentViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the relationships [userId] shows on their page into the data page's view model
 * (relationshipsLiveData). Started with ViewModelLaunch (the last argument is the unused completion
 * of its generated form).
 */
class LoadRelationshipsBlock(
    private val model: DataFragmentViewModel,
    private val userId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.loadRelationships(userId)
}
