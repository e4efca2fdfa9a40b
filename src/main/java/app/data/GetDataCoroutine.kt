/*
 * Passes stickers to onResult, serving the cached stickers field when it is set and otherwise
 * fetching, caching and passing them on; a fetch that yields null calls nothing.
 */
package app.data

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.bean.Stickers

internal suspend fun FaceDataManager.getDataCoroutine(onResult: ((Stickers) -> Unit)? = null) {
    this.stickers?.let { stickers ->
        LogUtils.d(
            "exist cache $stickers"
        )
        onResult?.invoke(this@getDataCoroutine.stickers!!)
        return
    }
    //start network
    val stickers = fetchStickers()
    stickers?.let {
        this.stickers = it
        LogUtils.d("without cache $it")
        onResult?.invoke(it)
    }
}
