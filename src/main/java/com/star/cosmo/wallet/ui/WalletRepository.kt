/*
 * Wraps the wallet endpoints of WalletApiService. Each suspend method builds an optional JSON
 * body, calls the service inside BaseRepository's request builder, and emits that one response
 * into the returned Flow. mApi is field-injected, so it must be set before any method runs.
 */
package com.star.cosmo.wallet.ui

import com.star.cosmo.base.mvvm.m.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.wallet.bean.Balance
import com.star.cosmo.wallet.bean.BillsData
import com.star.cosmo.wallet.bean.ChargeList
import com.star.cosmo.wallet.bean.WeChatPayData
import com.star.cosmo.wallet.net.WalletApiService
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import javax.inject.Inject

class WalletRepository @Inject constructor() : BaseRepository() {

    /**
     * Reading mApi before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: WalletApiService

    /**
     * 查询余额
     */
    suspend fun queryBalance(): Flow<BaseResponse<Balance>> = request {
        emit(mApi.queryBalance())
    }

    /**
     * 查询账单
     */
    suspend fun queryBill(currentPage: Int): Flow<BaseResponse<BillsData>> = request {
        // Page size is fixed at 20, and the caller supplies only the page number.
        val body = JSONObject()
        body.put("page", currentPage)
        body.put("pagesize", 20)
        val response = mApi.queryBill(body(body))
        emit(response)
    }

    /**
     * 创建微信订单
     */
    suspend fun createOrder(money: Int): Flow<BaseResponse<WeChatPayData>> = request {
        val body = JSONObject()
        // The amount is sent as a string, so 100 becomes "100".
        body.put("total_amount", money.toString())
        val response = mApi.createOrder(body(body))
        emit(response)
    }

    /**
     * 创建支付宝订单
     */
    suspend fun createAlipayOrder(money: Int): Flow<BaseResponse<String>> = request {
        // Same body as createOrder, but this endpoint's payload is a plain String.
        val body = JSONObject()
        body.put("total_amount", money.toString())
        val response = mApi.createAlipayOrder(body(body))
        emit(response)
    }

    /** The service, for the requests written beside this class (app.wallet). */
    fun api(): WalletApiService = mApi

    /**
     * 充值列表
     */
    suspend fun chargeList(type: Int): Flow<BaseResponse<ChargeList>> = request {
        // JSONObject.put returns the same object, so the body is built inline.
        emit(mApi.chargeList(body(JSONObject().put("type", type))))
    }
}
