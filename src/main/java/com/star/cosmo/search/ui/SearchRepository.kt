/*
 * Wraps the two search service calls in flows. Each method builds a one-key JSON object and turns
 * it into a request body. It then emits the single service response inside the base repository's
 * request builder.
 */
package com.star.cosmo.search.ui

import com.star.cosmo.base.mvvm.m.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.search.bean.SearchResult
import com.star.cosmo.search.net.SearchApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

class SearchRepository @Inject constructor() : BaseRepository() {

    /**
     * Field-injected and lateinit, so reading it before injection has run throws.
     */
    @Inject
    lateinit var mApi: SearchApiService

    suspend fun search(number: String): Flow<BaseResponse<SearchResult>> {
        return request {
            val jObject = JSONObject().apply {
                put("number", number)
            }
            emit(mApi.search(body(jObject)))
        }
    }

    suspend fun relation(userid: Int): Flow<BaseResponse<SearchResult>> {
        return request {
            val jObject = JSONObject().apply {
                // The follow endpoint takes the target user's id under this key, for example
                // {"attention_id": 42}.
                put("attention_id", userid)
            }
            emit(mApi.follow(body(jObject)))
        }
    }

}
