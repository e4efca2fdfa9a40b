package app.data

import com.star.cosmo.common.bean.Stickers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.startCoroutine

/**
 * getDataCoroutine as the block that Java callers (StickerView) hand to launch: the stickers,
 * cached or fetched, go to onResult.
 */
internal class GetDataCoroutine(
    private val manager: FaceDataManager,
    private val onResult: ((Stickers) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        suspend { manager.getDataCoroutine(onResult) }.startCoroutine(continuation)
        return COROUTINE_SUSPENDED
    }
}
