/*
 * Shows a list of official notices in a RecyclerView wrapped in a state layout that switches
 * between loading, content, empty and error views. initRequestData shows the loading view and asks
 * the view model for notices. initObserve routes the view model's notices and error values into
 * the success and failure handlers. Those handlers edit one list that the adapter also uses.
 * Tapping a child view of an item opens that notice's navi target, if it has one.
 */
package com.star.cosmo.message.ui.system

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.statelayout.Status
import com.gyf.immersionbar.ImmersionBar
import com.star.cosmo.common.ktx.byNavi
import com.star.cosmo.message.data.bean.NoticeItem
import com.star.cosmo.message.ui.adapter.NoticeMessageAdapter
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel
import com.star.cosmo.message.ui.interaction.fetchNoticeMessageList
import ui.binding.core.MessageSystemBinding
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/module_message/SystemMessageActivity")
@AndroidEntryPoint
class SystemMessageActivity :
    Hilt_SystemMessageActivity<MessageSystemBinding, SystemMessageViewModel>() {
    /**
     * Assigned in initView; reading it earlier, as the success handler does, throws because it is
     * lateinit.
     */
    private lateinit var adapter: NoticeMessageAdapter

    override val mViewModel: SystemMessageViewModel by viewModels()
    private val list = ArrayList<NoticeItem>()
    var page = 1
    private var currentPage: Int = 1

    override fun createVB(): MessageSystemBinding {
        return MessageSystemBinding.inflate(layoutInflater)
    }

    override fun initObserve() {
        mViewModel.notices.observe(this) {
            it?.let {
                noticeMessageSucceful(it)
            }
        }

        mViewModel.error.observe(this) {
            it?.let { it1 -> noticeMessageFailure(it1) }
        }



    }

    override fun initRequestData() {

        mBinding.stateLayout.showLoading()
        mViewModel.fetchNoticeMessageList()
    }


    /**
     * The error view replaces the list only on the first page, so items already shown stay visible
     * when a later page fails.
     */
    private fun noticeMessageFailure(s: String) {
        if (currentPage == 1) {
            mBinding.stateLayout.showError(s)
        }
        if (mBinding.refreshLayout.isRefreshing) {
            mBinding.refreshLayout.isRefreshing = false
        }
    }

    private fun noticeMessageSucceful(notice: List<NoticeItem>) {
        // Size is read before the first-page clear, so on later pages it marks where new rows
        // begin: with 20 shown and 10 arriving, rows 20 to 29 are inserted.
        var size = list.size
        if (currentPage == 1) {
            list.clear()
        }
        // The adapter shares this list instance, so adding it to the adapter again would duplicate every item
        list.addAll(notice)

        if (mBinding.refreshLayout.isRefreshing) {
            mBinding.refreshLayout.isRefreshing = false
        }

        // This leaves the loading view even for an empty first page, which the showEmpty call
        // below then replaces.
        if (mBinding.stateLayout.status == Status.LOADING) {
            mBinding.stateLayout.showContent()
        }
        if (currentPage == 1) {
            if (list.size > 0) {
                mBinding.stateLayout.showContent()
                adapter.notifyDataSetChanged()

            } else {
                mBinding.stateLayout.showEmpty()
            }
        } else {
            adapter.notifyItemRangeInserted(size, notice.size)
        }
    }


    private fun initToolbar() {
        ImmersionBar.with(this)
            .barColor(com.star.cosmo.common.R.color.common_ff121212)
            .statusBarDarkFont(false)
            .fitsSystemWindows(true).init()

        val toolbar = mBinding.toolbar

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        toolbar.setNavigationOnClickListener {
            onBackPressed()

        }
        toolbar.setTitle("官方公告")
    }


    override fun MessageSystemBinding.initView() {
        initToolbar()

        recyclerView.layoutManager = LinearLayoutManager(this@SystemMessageActivity)
        adapter = NoticeMessageAdapter()
        recyclerView.adapter = adapter


        // The adapter keeps this same list, so every change the success handler makes to list is
        // what the adapter draws.
        adapter.setNewInstance(list)

        refreshLayout.isEnabled = false

        adapter.setOnItemChildClickListener { adapter, view, position ->
            // 跳转
            val notice = list[position]
            notice.navi?.let {
                byNavi(it, this@SystemMessageActivity)
            }
        }


    }

}
