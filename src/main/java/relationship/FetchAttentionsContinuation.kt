/*
 * Loads one page of followed users, twenty per page, into the view model's observable state.
 */
package relationship

import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import kotlinx.coroutines.flow.catch
import app.ui3.logError

suspend fun RelationshipViewModel.fetchAttentions(page: Int) {
    repository.request {
        repository.getFollowingList(page, 20, it)
    }.catch {
        it.logError(tag = "MineViewModel")
        // Any failure in the flow is logged and replaced by a fixed message.
        attentionMessage.k("网络异常")
    }.collect {
        // Only code 200 publishes data; other codes publish the server's message.
        if (it.code == 200) {
            attentionList.k(it.data!!)
        } else {
            attentionMessage.k(it.msg)
        }
    }
}
