package app.room.order

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import room.dialog.dispatchOrderContinuation
import toast.ToastUtil

/**
 * Puts up an order in the room (content and price in diamonds) as the new-order sheet's confirm
 * button starts it. When the server takes it, the sheet hands on to its callback (the order list
 * reloads) and closes; otherwise the server's message shows and the sheet stays open.
 */
class CreateOrderTask(
    private val dialog: NewOrderDialog,
    private val roomId: Int,
    private val content: String,
    private val price: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = JSONObject().put("room_id", roomId).put("content", content).put("price", price)
        val response = runCatching { dialog.repository.dispatchOrderContinuation(params) }.getOrNull() ?: return
        if (response.code == 200) {
            dialog.callback?.invoke()
            dialog.dismiss()
        } else {
            ToastUtil.showMessage(response.msg)
        }
    }
}
