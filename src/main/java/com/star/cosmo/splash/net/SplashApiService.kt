/*
 * Declares a suspending POST call whose reply is a BaseResponse of String.
 */
package com.star.cosmo.splash.net

import com.star.cosmo.common.bean.BaseResponse
import retrofit2.http.POST

interface SplashApiService {

    @POST("/test")
    suspend fun getHomeSetting(): BaseResponse<String>

}
