package interactionsupport

import com.blankj.utilcode.util.GsonUtils
import com.star.cosmo.common.db.AttachAttentionBody
import com.star.cosmo.common.db.AttachBody
import com.star.cosmo.common.db.XMessage
import com.star.cosmo.message.data.bean.InterationListParam
import com.star.cosmo.message.data.bean.MessageData
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Loads the interaction messages of one type into messages2, each with its attachment read (a
 * follow's into AttachAttentionBody, a comment's or like's into AttachBody), or the server's message
 * into status.
 */
class LoadInteractionsTask(
    private val viewModel: SystemMessageViewModel,
    private val param: InterationListParam,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.messageRepository.fetchInteractionList(param)
            .catch {
                it.printStackTrace()
                viewModel.status.postValue("网络异常")
            }
            .collect {
                val messages = it.data
                if (it.code != 200 || messages == null) {
                    viewModel.status.postValue(it.msg)
                } else {
                    viewModel.messages2.postValue(messages.map { message -> toXMessage(message) })
                }
            }
    }

    private fun toXMessage(message: MessageData): XMessage {
        val type = if (message.type == FOLLOW) AttachAttentionBody::class.java else AttachBody::class.java
        return XMessage(GsonUtils.fromJson(message.data.attach, type), message.data.createTime.toLong(), true)
    }

    companion object {
        /** The follow messages' type; the others are comments and likes. */
        const val FOLLOW = 13
    }
}
