/*
 * Fetches the sticker list from the server through an ApiClient built on the application context,
 * and keeps a mutable stickers field that callers can use as a cache.
 */
package app.data

import api.ApiClient
import api.StickersRequest
import com.star.cosmo.base.BaseApplication
import com.star.cosmo.common.bean.Stickers
import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject

internal class FaceDataManager {
    private val apiClient: ApiClient? = ApiClient(BaseApplication.context)
    var stickers: Stickers? = null


    suspend fun fetchStickers(): Stickers? {
        return apiClient?.let {
            executeRequest<Stickers>(StickersRequest(it, JSONObject()))
        }?.takeIf {
            // Only a response with code 200 and non-null data yields stickers; any other code, or
            // a null response, gives null.
            it.code == 200 && it.data != null
        }?.data
    }


    companion object {
        @JvmField
        @Volatile
        var instance: FaceDataManager? = null
    }
}
