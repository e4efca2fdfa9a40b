package com.star.cosmo.wallet.ui

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import app.wallet.QueryBalanceJob
import app.wallet.QueryBillJob
import app.wallet.checkRecharge
import app.wallet.createAlipayOrder
import app.wallet.createOrder
import app.wallet.thirdPayCreateOrder
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.Balance
import com.star.cosmo.wallet.bean.BillsData
import com.star.cosmo.wallet.bean.NeedCertification
import com.star.cosmo.wallet.bean.WeChatPayData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The wallet's requests: each answer, or the failure, is posted to the caller's LiveRequestCallback.
 * id is a recharge offer (ChargeList.Charge.id), firstRechargeId a first-charge pack.
 */
@HiltViewModel
class WalletViewModel @Inject constructor(val repository: WalletRepository) : BaseViewModel() {

    private fun <T> post(source: suspend () -> Flow<T>, callback: LiveRequestCallback<*>) {
        viewModelScope.launch {
            source().catch { callback.postValue(it) }.collect { callback.postValue(it) }
        }
    }

    fun queryBalance(callback: LiveRequestCallback<Balance>) =
        viewModelScope.launch { QueryBalanceJob(this@WalletViewModel, callback).load() }

    fun queryBill(page: Int, callback: LiveRequestCallback<BillsData>) =
        viewModelScope.launch { QueryBillJob(this@WalletViewModel, page, callback).load() }

    /** Asks whether the user may recharge now (real-name verification first). */
    fun purchase(id: Int?, firstRechargeId: Int?, callback: LiveRequestCallback<NeedCertification>) =
        post({ repository.checkRecharge(firstRechargeId = firstRechargeId, id = id) }, callback)

    /** An Alipay order: the answer is the order string the pay SDK takes. */
    fun recharge(id: Int?, firstRechargeId: Int?, callback: LiveRequestCallback<String>) =
        post({ repository.createAlipayOrder(firstRechargeId = firstRechargeId, id = id) }, callback)

    /** A WeChat Pay order. */
    fun exchange(id: Int?, firstRechargeId: Int?, callback: LiveRequestCallback<WeChatPayData>) =
        post({ repository.createOrder(firstRechargeId = firstRechargeId, id = id) }, callback)

    /** An H5 pay order of the client type: the answer is the pay page's URL. */
    fun thirdPay(id: Int, clientType: Int, callback: LiveRequestCallback<String>) =
        post({ repository.thirdPayCreateOrder(id, clientType) }, callback)

    /** An Alipay order for an amount in yuan (the wallet screen's preset or typed amount). */
    fun rechargeByFirstChannel(money: Int, firstRechargeId: Int?, callback: LiveRequestCallback<String>) =
        post({ repository.createAlipayOrder(money) }, callback)

    /** A WeChat Pay order for an amount in yuan. */
    fun rechargeBySecondChannel(money: Int, firstRechargeId: Int?, callback: LiveRequestCallback<WeChatPayData>) =
        post({ repository.createOrder(money) }, callback)
}
