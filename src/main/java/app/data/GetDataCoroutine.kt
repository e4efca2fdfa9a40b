package app.data

import com.blankj.utilcode.util.c_2
import com.star.cosmo.common.bean.Stickers

internal suspend fun FaceDataManager.getDataCoroutine(onResult: ((Stickers) -> Unit)? = null) {
    // A cached value skips the network. A null fetch leaves the cache unset and never calls
    // onResult.
    this.stickers?.let { stickers ->
        c_2.a(
            "exist cache $stickers"
        )
        onResult?.invoke(this@getDataCoroutine.stickers!!)
        return
    }
    //start network
    val stickers = fetchStickers()
    stickers?.let {
        this.stickers = it
        c_2.a("without cache $it")
        onResult?.invoke(it)
    }
}
