/*
 * Shows a paged list of official notices and reloads it when it is resumed or when an order event
 * arrives at the top of the list. fetchNotices requests a page, updates viewModel.notices and
 * posts Pair(isEnd, notices) to noticeList. The observer in observeData then clears the adapter on
 * a first-page reload, sets load-more state and hands the adapter a copy of the list. The page and
 * isLoading fields are shared with the observer and the paging callback.
 */
package room.message

import android.annotation.SuppressLint
import android.view.View
import app.viewmodel.ViewModelLaunch
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.star.cosmo.base.utils.RegisterEventBus
import app.gift2.NoticeDiffCallback
import app.room.databinding.MessagePageBinding
import app.ui2.setVisible
import app.util.dp
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.event.OrderEvent
import com.star.cosmo.common.view.TopSpacingItemDecoration
import com.star.cosmo.room.ui.message.RoomMessageViewModel
import com.star.cosmo.room.view.SmoothScrollLayoutManager
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.catch
import notice.ui.NoticeOrderClickListener
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import adapters.NoticeAdapter
import room.dialog.UnreadClickListener

@RegisterEventBus
class NoticeMessageFragment : HiltBindingFragment() {
    private val viewModel by viewModels<RoomMessageViewModel>()

    /**
     * The observer reads this field, not the argument passed to fetchNotices. onResume and
     * onOrderEvent reset it to INITIAL_PAGE before they fetch.
     */
    private var page = INITIAL_PAGE
    /**
     * Cleared by the observer after each delivered result. Nothing in this class sets it to true.
     */
    private var isLoading = false

    private val adapter by lazy {
        NoticeAdapter()
    }

    companion object {
        private const val INITIAL_PAGE = 1
    }

    override fun inflateBinding(): ViewBinding {
        return MessagePageBinding.inflate(layoutInflater)
    }

    override fun setupViews(viewBinding: ViewBinding) {
        // The smart cast lets the rest of the method use MessagePageBinding views without further
        // casts.
        viewBinding as MessagePageBinding

        (mBinding as MessagePageBinding).tvUnReadCount.setOnClickListener(UnreadClickListener(this, 2))

        adapter.apply {
            viewBinding.recyclerView.adapter = this
            viewBinding.recyclerView.layoutManager = SmoothScrollLayoutManager(activity)
            viewBinding.recyclerView.addItemDecoration(TopSpacingItemDecoration(this@NoticeMessageFragment.dp(8.0f)))
            setDiffCallback(NoticeDiffCallback())
            // A blank View means an empty list shows nothing instead of a placeholder.
            setEmptyView(View(requireContext()))
            setOnItemChildClickListener(NoticeOrderClickListener())
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeData() {
        viewModel.noticeList.observe(this) {
            it?.let {
                // On a first-page reload, the old rows are cleared and notified before diffing, so
                // the diff starts from an empty list.
                if (page == 1) {
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                }
                // first is the isEnd flag from fetchNotices.
                if (it.first) {
                    adapter.loadMoreModule.h(false)
                }else{
                    adapter.loadMoreModule.g()
                }
                // it.second is notices itself. toMutableList hands the adapter a new list, so
                // later changes to notices do not alter the adapter's data.
                adapter.setDiffNewData(it.second.toMutableList())
                isLoading = false
            }
        }
    }

    override fun setupLoadMore() {
        adapter.loadMoreModule.l(PagingCallback(this))
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderEvent(event: OrderEvent) {
        // If the user has scrolled away from the top, no reload happens and the unread label is
        // shown instead, so the visible rows do not shift. At position 0, page one is fetched
        // again.
        if (((mBinding as MessagePageBinding).recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0) {
            (mBinding as MessagePageBinding).tvUnReadCount.setVisible(true)
            (mBinding as MessagePageBinding).tvUnReadCount.text = "新消息"
        } else {
            page = INITIAL_PAGE
            fetchNotices(INITIAL_PAGE)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground restarts from page one, which empties both the view
        // model's notices and the adapter.
        page = INITIAL_PAGE
        fetchNotices(INITIAL_PAGE)
    }

    // Requests one page of notices and publishes the result through the view model.
    private fun fetchNotices(page: Int) {
        ViewModelLaunch.launch(viewModel) {
            viewModel.repository.request {
                emit(viewModel.repository.mApi.getOfficialNoticeList(viewModel.repository.body(JSONObject().apply {
                    put("page", page)
                    // Each request asks for 3 notices.
                    put("pagesize", 3)
                })))
            }.catch {
                // Failures only post text. noticeList gets no value, so the observer does not run
                // and isLoading is left unchanged.
                viewModel.noticeText.k("网络异常")
                it.printStackTrace()
            }.collect {
                // Any code other than 200 posts the server's msg and leaves notices untouched.
                if (it.code == 200) {
                    if (page == 1) {
                        // Only the first page resets notices. Later pages are appended to it.
                        viewModel.notices.clear()
                    }
                    val games = it.data?.noticeList
                    // A missing data or isEnd is treated as more pages remaining.
                    val isEnd = it.data?.isEnd ?: false
                    // A null noticeList adds nothing but still republishes the current notices.
                    viewModel.notices.addAll(games?.map {
                        // Each notice calls buildAttach before it is wrapped in a NoticeBean whose
                        // first argument is null.
                        it.buildAttach()
                        NoticeBean(null, it)
                    } ?: emptyList())
                    // The same notices instance is posted every time, and the observer copies it
                    // for the adapter.
                    viewModel.noticeList.k(Pair(isEnd, viewModel.notices))
                } else {
                    viewModel.noticeText.k(it.msg)
                }
            }
        }
    }

}
