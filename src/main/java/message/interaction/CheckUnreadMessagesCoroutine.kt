package message.interaction

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Asks whether the follow messages hold unread ones (data 1) and hands the answer, or the thrown
 * error, to [callback].
 */
class CheckUnreadMessagesCoroutine(
    private val viewModel: SystemMessageViewModel,
    private val callback: LiveRequestCallback<Int>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.messageRepository.checkUnreadMessages()
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}
