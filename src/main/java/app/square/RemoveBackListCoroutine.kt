/*
 * Waits 300 ms, asks the repository to remove the given ID from the blacklist, and forwards either
 * the response or the thrown error to the supplied callback.
 */
package app.square

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * 移出黑名单的协程体。
 * @param model CommentViewModel 视图模型
 * @param backId Int 黑名单的ID
 * @param callback LiveRequestCallback<Empty> 黑名单网络请求回调
 */
suspend fun removeBackListCoroutine(
    model: CommentViewModel,
    backId: Int,
    callback: LiveRequestCallback<Empty>
) {
    delay(300)
    model.repository.request {
        // The constructed value is invoked with this block's receiver as its argument.
        SquareRepositoryRemoveBlackList(backId, model.repository)(this)
    }.catch {
        it.printStackTrace()
        callback.postValue(it)
    }.collect {
        callback.postValue(it)
    }
}
