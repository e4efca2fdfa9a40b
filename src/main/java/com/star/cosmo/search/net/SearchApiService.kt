/*
 * Declares the Retrofit endpoints for searching and following. Both are suspend POST calls that
 * take a caller-built body and return the shared response wrapper around a search result.
 */
package com.star.cosmo.search.net

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.search.bean.SearchResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface SearchApiService {

    /**
     *  搜索接口
     */
    @POST("v1/app/search")
    suspend fun search(@Body body: RequestBody): BaseResponse<SearchResult>

    /**
     * 关注接口
     */
    @POST("v1/relation/follow")
    suspend fun follow(@Body body: RequestBody): BaseResponse<SearchResult>
}
