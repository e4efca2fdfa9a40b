/*
 * Adds a user to the blacklist and hands every outcome to a callback. Because the class is itself
 * a suspend block taking a CoroutineScope, an instance can be passed straight to a coroutine
 * builder. Invoking it just calls run.
 */
package app.square

import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class AddBlacklistJob(
    private val model: SquareRecommondViewModel,
    private val userId: Int,
    private val callback: LiveRequestCallback<Empty>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the job be launched directly as a coroutine body.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Waits 300 ms, as the attention job does, before sending the request.
        delay(300)
        val repository = model.repository
        repository.addBackList(userId)
            .catch {
                it.printStackTrace()
                // The same callback receives both thrown errors and normal responses, so whoever
                // consumes it must handle either kind of value.
                callback.postValue(it)
            }
            .collect {
                callback.postValue(it)
            }
    }
}
