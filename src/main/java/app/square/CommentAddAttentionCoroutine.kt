/*
 * Adds a follow action to CommentViewModel that builds a flow with repository.request and sends
 * the outcome to two observable values on the model.
 */
package app.square

import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

/**
 * 关注：延迟 1000ms 后提交关注请求。
 * 请求异常时向 statusMessage 发布“网络异常”；
 * 返回码非 200 时发布服务端消息，否则向 reportResult 发布 [Empty]。
 */
suspend fun CommentViewModel.commentAddAttentionCoroutine(param: AddAttentionParam) {
    delay(1000)
    repository.request { emit(repository.api.addAttention(param)) }
        .catch { error ->
            error.printStackTrace()
            // Only errors thrown upstream, such as by the API call, land here; no item is then
            // collected, so reportResult is left unchanged.
            statusMessage.setValue("网络异常")
        }
        .collect {
            // Only code 200 counts as success; for example, code 500 goes to statusMessage.
            if (it.code != 200) {
                statusMessage.setValue(it.msg)
            } else {
                reportResult.setValue(Empty())
            }
        }
}
