/*
 * Retrofit interface with one suspending POST to /test, answered as BaseResponse<String>.
 */
package com.star.cosmo.web.net

import com.star.cosmo.common.bean.BaseResponse

import retrofit2.http.POST

interface WebApiService {

    @POST("/test")
    suspend fun getHomeSetting(): BaseResponse<String>

}
