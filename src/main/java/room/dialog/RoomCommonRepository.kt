package room.dialog

import android.content.Context
import com.star.cosmo.common.di.ApplicationComponentProvider
import dagger.hilt.android.EntryPointAccessors
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The room dialogs' requests: the room service from the application's Retrofit, and the JSON
 * bodies they send. `api` is null once released; a request then sends nothing and yields null.
 */
class RoomCommonRepository(context: Context) {

    var api: RoomDialogApiService? =
        EntryPointAccessors.fromApplication(context, ApplicationComponentProvider::class.java)
            .retrofit
            .create(RoomDialogApiService::class.java)

    fun release() {
        api = null
    }

    suspend fun getBoxInfo(json: JSONObject) = api?.getBoxInfo(toRequestBody(json))

    suspend fun getActInfo(json: JSONObject) = api?.getActInfo(toRequestBody(json))

    suspend fun getActDetail(json: JSONObject) = api?.getActDetail(toRequestBody(json))

    suspend fun openBox(actId: Int, num: Int) =
        api?.openBox(toRequestBody(JSONObject().put("act_id", actId).put("num", num)))

    /** The game activity of a mode (activity_id) with the goods its coins are. */
    suspend fun getGameActivity(mode: Int) =
        api?.getGameActivity(toRequestBody(JSONObject().put("activity_id", mode)))

    /** The user's diamonds (v1/wallet/balance). */
    suspend fun getUserBalance() = api?.balances(toRequestBody(JSONObject()))

    /** Buys num of the shop's goods goodsId (v1/goods/buy). */
    suspend fun buyGoods(goodsId: Int, num: Int) =
        api?.buyGoods(toRequestBody(JSONObject().put("goods_id", goodsId).put("num", num)))

    /**
     * Gives the room the background at bgPath (a room setting); the cover is sent only when given,
     * and nothing else of the room's settings goes out, so they stay as they are.
     */
    suspend fun updateRoomBackground(roomId: Int, bgPath: String, coverPath: String?) =
        api?.updateRoomSetting(toRequestBody(JSONObject().put("room_id", roomId).put("bg_path", bgPath)
            .apply { if (coverPath != null) put("cover_path", coverPath) }))

    companion object {
        /** A JSON body with a UTF-8 JSON content type; an empty object goes out as "{}". */
        @JvmStatic
        fun toRequestBody(json: JSONObject): RequestBody =
            json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }
}

internal fun JSONObject.toRequestBody(): RequestBody = RoomCommonRepository.toRequestBody(this)
