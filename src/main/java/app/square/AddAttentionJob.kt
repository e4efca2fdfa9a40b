/*
 * Adds an attention relation after a short wait and reports the result through the view model,
 * with errors going to the share result and success going to the delete result.
 */
package app.square

import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class AddAttentionJob(
    private val model: SquareRecommondViewModel,
    private val param: AddAttentionParam
) {
    suspend fun run() {
        // Waits 300 ms before sending the request.
        delay(300)
        val repository = model.repository
        // The API call runs inside the repository's request flow builder, and its response is
        // emitted as the single value.
        repository.request { emit(repository.api.addAttention(param)) }
            .catch {
                it.printStackTrace()
                // Every thrown error shows the same fixed message, no matter what the cause was.
                model.shareResult.value = "网络异常"
            }
            .collect {
                if (it.code != 200) {
                    model.shareResult.value = it.msg
                } else {
                    // A bare Empty marks success; the response body is not passed on.
                    model.deleteResult.value = Empty()
                }
            }
    }
}
