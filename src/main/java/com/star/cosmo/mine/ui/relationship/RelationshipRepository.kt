/*
 * Loads paged relationship lists (contacts, followed users, fans, visitors and the visit log) from
 * MineApiService. Each method puts page and size into a JSONObject, hands it to body to build the
 * request body, and emits the single API response inside the request block, which returns it as a
 * Flow of BaseResponse.
 */
package com.star.cosmo.mine.ui.relationship

import com.star.cosmo.base.mvvm.m.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.AttentionData
import com.star.cosmo.mine.bean.ContactData
import com.star.cosmo.mine.bean.FansData
import com.star.cosmo.mine.bean.VisitorData
import com.star.cosmo.mine.net.MineApiService
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import javax.inject.Inject

class RelationshipRepository @Inject constructor() : BaseRepository() {

    /**
     * Field-injected and lateinit, so any fetch called before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: MineApiService

    /**
     * Page and size go into the JSON unchanged, with no range check.
     */
    suspend fun fetchContacts(page: Int, size: Int): Flow<BaseResponse<ArrayList<ContactData>>> = request {
        val requestBody = body(JSONObject().apply {
            put("page", page)
            put("size", size)
        })
        emit(mApi.friends(requestBody))
    }

    suspend fun fetchAttentions(page: Int, size: Int): Flow<BaseResponse<ArrayList<AttentionData>>> = request {
        val requestBody = body(JSONObject().apply {
            put("page", page)
            put("size", size)
        })
        emit(mApi.attentionList(requestBody))
    }

    suspend fun fetchFans(page: Int, size: Int): Flow<BaseResponse<ArrayList<FansData>>> = request {
        val requestBody = body(JSONObject().apply {
            put("page", page)
            put("size", size)
        })
        emit(mApi.fansList(requestBody))
    }

    suspend fun fetchVisitors(page: Int, size: Int): Flow<BaseResponse<ArrayList<VisitorData>>> = request {
        val requestBody = body(JSONObject().apply {
            put("page", page)
            put("size", size)
        })
        emit(mApi.fetchVisitors(requestBody))
    }

    /**
     * Uses the same VisitorData element type as fetchVisitors but calls the separate fetchVisitLog
     * endpoint.
     */
    suspend fun fetchVisitLog(page: Int, size: Int): Flow<BaseResponse<ArrayList<VisitorData>>> = request {
        val requestBody = body(JSONObject().apply {
            put("page", page)
            put("size", size)
        })
        emit(mApi.fetchVisitLog(requestBody))
    }
}
