/*
 * Shows one type of interaction message as a list, and opens a sender's profile or the related
 * moment when an item is tapped. The type comes from create(), which puts it in the arguments;
 * loadFirstPage reads it back and asks the view model for messages. Results come back through the
 * view model's messages and error LiveData. succefulMessageList and interationMessageListPError
 * then update the shared list, adapter, state layout and refresh spinner, using currentPage to
 * tell a first page from a later one.
 */
package com.star.cosmo.message.ui.interaction

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.drake.statelayout.Status
import com.star.cosmo.base.ktx.viewId
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.db.AttachAttentionBody
import com.star.cosmo.common.db.AttachBody
import com.star.cosmo.common.db.XMessage
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.message.R
import com.star.cosmo.message.data.bean.InterationListParam
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.message.databinding.MessageFragmentInteractionBinding
import com.star.cosmo.message.ui.adapter.InterationAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InteractionFragment : Hilt_InteractionFragment<MessageFragmentInteractionBinding, SystemMessageViewModel>() {

    /**
     * Scoped to this fragment by viewModels(), so each instance gets its own view model.
     */
    override val mViewModel: SystemMessageViewModel by viewModels()

    /**
     * The adapter holds this same instance through setNewInstance, so every change here must be
     * followed by a notify call.
     */
    private val list: ArrayList<XMessage> = ArrayList()
    private lateinit var interationAdapter: InterationAdapter

    //当前页
    private var currentPage = 1
    //类型
    var type: Int = 0

    companion object {
        fun create(type: Int): InteractionFragment {
            val fragment = InteractionFragment()
            fragment.type = type
            // The type goes into arguments as well as the field, so loadFirstPage can still read
            // it after the fragment is recreated.
            fragment.arguments = bundleOf("type" to type)
            return fragment
        }

    }

    override fun createVB(): MessageFragmentInteractionBinding {
        return MessageFragmentInteractionBinding.inflate(layoutInflater)
    }

    override fun initObserve() {
        mViewModel.messages.observe(this) {
            it?.let { messages ->
                succefulMessageList(messages)
            }
        }
        mViewModel.error.observe(this) {
            it?.let { error ->
                interationMessageListPError(error)
            }
        }
    }

    /**
     * The full error view only replaces the list on page 1; on later pages the loaded items stay
     * visible and only the spinner stops.
     */
    private fun interationMessageListPError(it: String) {
        if (currentPage == 1) {
            mBinding.stateLayout.showError(it)
        }
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun succefulMessageList(messageListModel: List<XMessage>) {
        // Size before the merge, used as the insert start for later pages: with 20 items and 10
        // new ones this becomes notifyItemRangeInserted(20, 10).
        val i = list.size
        if (currentPage == 1) {
            list.clear()
        }
        list.addAll(messageListModel)
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
        // Leaves the loading state set by initRequestData; page 1 with no items switches to the
        // empty view just below.
        if (mBinding.stateLayout.status == Status.LOADING) {
            mBinding.stateLayout.showContent()
        }
        if (currentPage == 1) {
            if (list.size > 0) {
                mBinding.stateLayout.showContent()
                interationAdapter.notifyDataSetChanged()
            } else {
                mBinding.stateLayout.showEmpty()
            }
        } else {
            interationAdapter.notifyItemRangeInserted(i, messageListModel.size)
        }
    }

    override fun initRequestData() {
        loadFirstPage()
        mBinding.stateLayout.showLoading()
    }

    private fun loadFirstPage() {
        currentPage = 1
        // The argument value wins, and the field is only the fallback when no arguments or no
        // "type" key exist.
        type = arguments?.getInt("type", type) ?: type
        mViewModel.fetchMessageList(InterationListParam(type))
    }

    override fun MessageFragmentInteractionBinding.initView() {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        interationAdapter = InterationAdapter()
        // Binds the adapter to the fragment's own list, which is why the click handler can index
        // list by adapter position.
        interationAdapter.setNewInstance(list)
        recyclerView.adapter = interationAdapter
        // Gets the value passed to showError, the error string here, and writes it into the
        // layout's msg view.
        mBinding.stateLayout.onError { o ->
            findViewById<TextView>(com.star.cosmo.common.R.id.msg).text = o.toString()
        }
        swipeRefreshLayout.setOnRefreshListener {
            loadFirstPage()
        }
        // With the layout disabled the pull gesture cannot start, so the listener above does not
        // fire.
        swipeRefreshLayout.isEnabled = false
        interationAdapter.setOnItemChildClickListener { adapter2, view2, position ->
            val message = list[position]
            // Any message whose attachment is not an AttachBody is handled as an
            // AttachAttentionBody below.
            if (message.attachObject is AttachBody) {
                val attachBody = message.attachObject as AttachBody
                when (view2.viewId) {
                    // Opens the sender's home page, passing the user id as "extraCommon".
                    R.id.avatar -> {//头像
                        ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                            .withInt("extraCommon", attachBody.fromUserId.userId)
                            .navigation(requireActivity())
                    }
                    R.id.itemPanel -> {//点击此条信息，跳转到该评论
                        jumpToMoment(attachBody)
                    }
                }

            } else {
                val attachBody = message.attachObject as AttachAttentionBody
                when (view2.viewId) {
                    R.id.avatar -> {//头像
                        ARouter.getInstance()
                            .build("/module_main/PersonalHomePageActivity")
                            .withInt("extraCommon", attachBody.userId)
                            .navigation(requireActivity())
                    }
                    // Tapping the body of an attention message does nothing.
                    R.id.itemPanel -> {
                    }
                }
            }
        }


    }

    /**
     * 点击此条信息，跳转到该动态
     */
    private fun jumpToMoment(attach: AttachBody) {
        // The dialog stays up until the callback, and both the success and failure paths dismiss
        // it.
        val loadingDialog =loadingDialog()
        loadingDialog.show()
        mViewModel.fetchMomentDetail(attach.momentsId, object :
            LiveRequestCallback<MomentsDetails>(this) {
            override fun onSuccessful(response: BaseResponse<MomentsDetails>) {
                loadingDialog.dismiss()
                // Navigates only on code 200 with data, and passes the moment detail to the
                // comment screen as a JSON string.
                if (response.code == 200&&response.data!=null) {
                    ARouter.getInstance()
                        .build("/module_square/CommentActivity")
                        .withString(
                            "extraMomentsDetail",
                            response.data!!.toJson()
                        )
                        .navigation(activity)
                }else{
                    // Any other code, or a null body, shows the server's own message.
                    ToastUtils.showShort(response.msg)
                }
            }

            override fun onFailure(throwable: Throwable) {
                loadingDialog.dismiss()
                // A network or parsing failure shows a fixed service-error toast.
                ToastUtils.showShort("服务异常")
            }

        })
    }
}
