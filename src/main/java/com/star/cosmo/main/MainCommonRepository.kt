/*
 * Sends couple-related requests: each method fills a JSONObject, converts it with the inherited
 * body helper, calls the Retrofit service inside executeRequest and returns its nullable response.
 */
package com.star.cosmo.main

import android.content.Context
import com.star.cosmo.base.mvvm.m.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.di.ApplicationComponentProvider
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.main.bean.CpConfig
import com.star.cosmo.main.net.MainApiService
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import org.json.JSONObject
import javax.inject.Inject

class MainCommonRepository @Inject constructor(@ApplicationContext val context: Context): BaseRepository(){
    /**
     * Built once per repository from the Retrofit instance exposed by the Hilt entry point on the
     * application context.
     */
    private var mApi = EntryPointAccessors.fromApplication(context, ApplicationComponentProvider::class.java).retrofit.create(MainApiService::class.java)


    /**
     * 获取绑定情侣等信息
     */
    suspend fun getCoupleConfig(): BaseResponse<CpConfig?>? {
        // No fields are added, so an empty JSON object is sent.
        val json = JSONObject()
        return executeRequest { mApi?.getCoupleConfig(body(json)) }
    }

    /**
     * 绑定情侣
     */
    suspend fun buyCoupleLink(cpId: Int, atId: Int): BaseResponse<Empty?>? {
        val json = JSONObject()
        json.put("cp_id",cpId)
        json.put("attention_id",atId)
        return executeRequest { mApi?.buyCoupleLink(body(json)) }
    }
}
