/*
 * Declares the suspend Retrofit endpoints for account flows: requesting SMS codes, verifying a
 * code, logging in by phone or password, setting a password, changing the phone number and
 * cancelling the account. Each takes an already built RequestBody, so callers encode the request
 * content themselves. Each returns the server's BaseResponse envelope with a nullable payload.
 */
package com.valtedor.account.net

import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.LoginUserInfoBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface AccountApiService {

    @POST("v1/user/setPassword")
    suspend fun resetPassword(@Body body: RequestBody): BaseResponse<Empty?>

    @POST("v1/login/sms")
    suspend fun smsCode(@Body body: RequestBody): BaseResponse<String?>

    @POST("v1/user/securitySms")
    suspend fun sendVerifysmsCode(@Body body: RequestBody): BaseResponse<String?>

    @POST("v1/user/security")
    suspend fun smsCodeVerify(@Body body: RequestBody): BaseResponse<Empty?>

    @POST("v1/login/phone")
    suspend fun login(@Body body: RequestBody): BaseResponse<LoginUserInfoBean?>

    @POST("v1/login/password")
    suspend fun loginByAccount(@Body body: RequestBody): BaseResponse<LoginUserInfoBean?>

    @POST("v1/user/cancellation")
    suspend fun cancellation(@Body body: RequestBody): BaseResponse<Empty?>

    @POST("v1/user/updatePhone")
    suspend fun updatePhone(@Body body: RequestBody): BaseResponse<Empty?>

    /**
     * Posts to the same path, with the same parameter and return types, as sendVerifysmsCode.
     */
    @POST("v1/user/securitySms")
    suspend fun sendSms(@Body body: RequestBody): BaseResponse<String?>
}
