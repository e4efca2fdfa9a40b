/*
 * Creates a CommonApiService from the application's Retrofit instance, obtained through a Hilt
 * entry point. It also offers a balance request whose JSON body is an empty object.
 */
package com.star.cosmo.mine.ui.decoration

import android.content.Context
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.UserBalance
import com.star.cosmo.common.di.ApplicationComponentProvider
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.net.CommonApiService
import dagger.hilt.android.EntryPointAccessors
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MineDialogRepository(val context: Context) {
    private var apiService: CommonApiService? = EntryPointAccessors.fromApplication(
        context, ApplicationComponentProvider::class.java
    ).retrofit
        .create(CommonApiService::class.java)
    /**
     * Turns the JSON object into a request body with the application/json; charset=utf-8 media
     * type.
     */
    fun body(json: JSONObject): RequestBody {

        return json
            .toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    suspend fun balances() = executeRequest {
        val json = JSONObject()
        // If the service is null, the block returns null to executeRequest instead of sending a
        // request.
        apiService ?: return@executeRequest null
        apiService!!.balances(body(json))
    }
}
