package moments

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import com.star.cosmo.square.data.MomentsDetails
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/** Loads the post that an interaction message names and hands the answer, or the error, to [callback]. */
class MomentDetailTask(
    private val viewModel: SystemMessageViewModel,
    private val momentsId: Int,
    private val callback: LiveRequestCallback<MomentsDetails>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.messageRepository.fetchMomentDetail(momentsId)
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}
