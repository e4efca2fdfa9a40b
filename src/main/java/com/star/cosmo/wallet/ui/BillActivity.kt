/*
 * Shows the diamond flow in commonPage's recycler through BillsListAdapter. initRequestData loads
 * the first page, and each load-more raises page and loads again. loadBills replaces the rows for
 * page 1 and appends them for later pages, then ends, completes or fails the load-more. page is
 * the state the load-more listener and the request callbacks share. A failed load past page 1
 * winds page back, so the next load-more asks for the same page again.
 */
package com.star.cosmo.wallet.ui

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.constant.RouteUrl
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.BillsData
import com.star.cosmo.wallet.databinding.WalletActivityBillBinding
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtil

/**
 * 账单: my diamond flow (v1/wallet/billFlow), a page at a time; the list's load-more raises [page] and
 * calls [loadBills] (as app.room.order.ReloadListener does).
 */
@Route(path = RouteUrl.Wallet.billActivity)
@AndroidEntryPoint
class BillActivity : Hilt_BillActivity<WalletActivityBillBinding, WalletViewModel>() {

    override val mViewModel: WalletViewModel by viewModels()

    @JvmField
    var page = 1

    val adapter = BillsListAdapter()

    override fun createVB() = WalletActivityBillBinding.inflate(layoutInflater)

    override fun WalletActivityBillBinding.initView() {
        toolbar.setNavigationOnClickListener { onBackPressed() }
        commonPage.recyclerView.layoutManager = LinearLayoutManager(this@BillActivity)
        commonPage.recyclerView.adapter = adapter
        // The adapter fires this only after an earlier load has called loadMoreComplete, so page
        // grows by one per finished page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            page++
            loadBills()
        }
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
        loadBills()
    }

    fun loadBills() {
        // The callback decides between replace and append by the page it asked for, not by page as
        // it stands when the answer arrives.
        val requested = page
        mViewModel.queryBill(requested, object : LiveRequestCallback<BillsData>(this) {
            override fun onSuccessful(response: BaseResponse<BillsData>) {
                if (response.code != 200) {
                    // If page 3 fails, page drops back to 2 and the next load-more asks for 3
                    // again; page 1 is never lowered, so page stays at least 1.
                    if (requested > 1) page--
                    adapter.loadMoreModule.loadMoreFail()
                    ToastUtil.show(response.msg)
                    return
                }
                val bills = response.data?.list.orEmpty()
                if (requested == 1) adapter.setList(bills) else adapter.addData(bills)
                // With total 25 and 25 rows shown, the list ends. An empty page also ends it,
                // which covers null data, since total then counts as 0.
                if (bills.isEmpty() || adapter.data.size >= (response.data?.total ?: 0)) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

            override fun onFailure(throwable: Throwable) {
                // Calls the base callback first, so its failure handling still runs before the
                // rollback and the toast.
                super.onFailure(throwable)
                if (requested > 1) page--
                adapter.loadMoreModule.loadMoreFail()
                ToastUtil.show("网络异常")
            }
        })
    }

    companion object {
        const val CLASS_INIT = 0
        const val DEFAULT_STATE = 0
    }
}
