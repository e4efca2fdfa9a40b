/*
 * Declares the wallet's HTTP calls for Retrofit. Each call is a suspending POST whose answer comes
 * wrapped in BaseResponse. Every call except queryBalance takes a prebuilt RequestBody, so callers
 * encode the request content themselves.
 */
package com.star.cosmo.wallet.net

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.wallet.bean.Balance
import com.star.cosmo.wallet.bean.BillsData
import com.star.cosmo.wallet.bean.ChargeList
import com.star.cosmo.wallet.bean.NeedCertification
import com.star.cosmo.wallet.bean.WeChatPayData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface WalletApiService {
    @POST("v1/wallet/billFlow")
    suspend fun queryBill(@Body body: RequestBody): BaseResponse<BillsData>

    /**
     * The only call without a body parameter.
     */
    @POST("v1/wallet/balance")
    suspend fun queryBalance(): BaseResponse<Balance>

    @POST("v1/wallet/wechatpay/confirm_pay")
    suspend fun createOrder(@Body body: RequestBody): BaseResponse<WeChatPayData>

    /**
     * Unlike the other calls, this path has no v1/wallet prefix, and the order comes back as a
     * plain string.
     */
    @POST("v1/alipay/confirm_pay")
    suspend fun createAlipayOrder(@Body body: RequestBody): BaseResponse<String>

    @POST("v1/wallet/chargeList")
    suspend fun chargeList(@Body body: RequestBody): BaseResponse<ChargeList>

    @POST("v1/wallet/checkRecharge")
    suspend fun checkRecharge(@Body body: RequestBody): BaseResponse<NeedCertification>

    /** The H5 pay page of an order: the answer is the page's URL. */
    @POST("v1/wallet/thirdPay/createOrder")
    suspend fun thirdPayCreateOrder(@Body body: RequestBody): BaseResponse<String>
}
