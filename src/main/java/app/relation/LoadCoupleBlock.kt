package app.relation

import com.star.cosmo.main.user.DataFragmentViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the couple link between the viewer and [userId] into the data page's view model
 * (coupleLiveData). Started with ViewModelLaunch (the last argument is the unused completion of its
 * generated form).
 */
class LoadCoupleBlock(
    private val model: DataFragmentViewModel,
    private val userId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.loadCouple(userId)
}
