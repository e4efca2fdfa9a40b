/*
 * Fetches one page of notices from the repository. A thrown error posts a fixed network message; a
 * response that is not 200, or has no data, posts the server's message. Otherwise it builds each
 * item's attachment and posts the wrapped list.
 */
package noticesupport

import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.message.ui.notice.NoticeMessageViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Loads one page of official notices into notices as (this was the last page, the page's notices),
 * or the server's message into errorMessage.
 */
class LoadNoticesTask(
    private val viewModel: NoticeMessageViewModel,
    private val page: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.messageRepository.fetchNoticeList(page, PAGE_SIZE)
            .catch {
                it.printStackTrace()
                viewModel.errorMessage.postValue("网络异常")
            }
            .collect {
                val items = it.data
                // On this path the notices value is left unchanged; only the error message is
                // posted.
                if (it.code != 200 || items == null) {
                    viewModel.errorMessage.postValue(it.msg)
                } else {
                    items.forEach { item -> item.buildAttach() }
                    // The flag is true when the page is short: 13 items gives true. A full page of
                    // 20 gives false, so the next page is requested, and an empty next page then
                    // gives true.
                    viewModel.notices.postValue(Pair(items.size < PAGE_SIZE, items.map { item -> NoticeBean(null, item) }))
                }
            }
    }

    companion object {
        /**
         * Sent as the page size and also used as the threshold for detecting the last page.
         */
        const val PAGE_SIZE = 20
    }
}
