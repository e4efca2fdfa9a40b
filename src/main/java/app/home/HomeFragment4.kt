/*
 * Builds the home screen list from several view-model streams and keeps it in step with user
 * actions. loadData starts two loaders at once and sets clearOnLoad, so whichever result arrives
 * first wipes the old rows. Home items are then inserted at the top and pages of rooms are
 * appended, skipping room ids already held in roomIds. Position 1 is treated as the footmark row:
 * footmark events update a cache persisted as JSON and post a one-item list that replaces that
 * row, and myRoomId updates the same row's live state. A create-room result opens the room, asks
 * for real-name verification or opens the create-room screen.
 */
package app.home

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.star.cosmo.common.event.FootMarkEvent
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.home.bean.FootMarkBean
import com.star.cosmo.home.bean.PartyListBean
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.home.bean.RandomRoomBean
import com.star.cosmo.home.ui.HomeViewModel
import com.star.cosmo.base.utils.RegisterEventBus
import app.gift2.PageState
import com.star.cosmo.home.databinding.HomePageFragmentBinding
import app.dialog2.ConfirmDialog
import app.home.adapter.QuickMultipleAdapter
import home.footmark.FootMarkCache
import app.data.UserInfoStore
import room.dialog.GameBoxPurchaseCoinDialog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RegisterEventBus
class HomeFragment4 : BaseHiltFragment<HomePageFragmentBinding>() {

    var dialog: ConfirmDialog? = null
    val viewModel: HomeViewModel by viewModels()
    /**
     * Clicks reported with 0 launch DefaultActionCoroutine and any other value is passed to
     * KeyShortageRetryRunnable. Both run in viewModelScope, so they are tied to the view model's
     * lifetime rather than to the fragment's view.
     */
    val adapter = QuickMultipleAdapter {
        if (it == 0) {
            viewModel.viewModelScope.launch {
                DefaultActionCoroutine(viewModel)
            }
        } else {
            viewModel.viewModelScope.launch {
                KeyShortageRetryRunnable(viewModel, it)
            }
        }
    }

    // 数据去重
    val roomIds = HashSet<Int>()

    // Set when a load starts; the first result to arrive clears the old items.
    private var clearOnLoad = false

    private fun clearStaleItems() {
        // During a pull-to-refresh the old items are cleared once, by whichever result arrives
        // first, so the refresh replaces the list instead of extending it.
        if (clearOnLoad) {
            clearOnLoad = false
            adapter.data.clear()
            // roomIds is emptied together with the rows, so rooms from the refreshed first page
            // are not dropped as duplicates of the list being replaced.
            roomIds.clear()
        }
    }

    override fun createBinding(): HomePageFragmentBinding = HomePageFragmentBinding.inflate(layoutInflater)

    override fun observeViewModel() {
        viewModel.pageState.observe(this) {
            if (it != null) {
                val state = it as PageState
            }
        }
        viewModel.homeList.observe(this) {
            if (it != null) {
                (it as List<QuickMultipleEntity>).also { list ->
                    // 控制刷新
                    if (mBinding!!.srLayout.isRefreshing) {
                        mBinding!!.srLayout.isRefreshing = false
                    }
                    clearStaleItems()
                    // Home items always go to the top, whichever result arrives first.
                    adapter.addData(0, list)
                }
            }
        }
        viewModel.footMarkList.observe(this) {
            if (it != null) {
                (it as List<QuickMultipleEntity>).also { list ->
                    if (adapter.data.size < 2) return@observe
                    // Only list[0] is used, which onFootMarkEvent always builds as a single
                    // entity. The size check skips the update until at least two rows exist,
                    // because the row at index 1 is overwritten rather than inserted.
                    adapter.data[1] = list[0]
                    adapter.notifyItemChanged(1)
                }
            }
        }
        viewModel.partyList.observe(this) {
            if (it != null) {
                (it as PartyListBean).also { bean ->
                    if (mBinding!!.srLayout.isRefreshing) {
                        mBinding!!.srLayout.isRefreshing = false
                    }
                    clearStaleItems()
                    // 缓存
                    com.blankj.utilcode.util.LogUtils.d(viewModel.pageType, bean.toJson(), "progressRecommendData")
                    // Each room becomes a type-2 entity, and mapNotNull drops the ones whose
                    // room_id is already known. For example, if room 5 is already shown and the
                    // page holds ids 5, 6 and 5, only 6 is added.
                    val list = bean.room_list.mapNotNull { v ->
                        val temp = QuickMultipleEntity(2)
                        temp.setRoom(v)
                        return@mapNotNull if (roomIds.contains(v.room_id)) null else {
                            roomIds.add(v.room_id)
                            temp
                        }
                    }
                    // If every room in the page was already shown, nothing is added, but the
                    // load-more state is still updated.
                    if (list.isNotEmpty()) {
                        // Only the first new entity of the page carries a title, and only when
                        // pageType is 2.
                        list[0].setWithTitle(viewModel.pageType == 2)
                    }
                    // loadMoreEnd stops further paging. Otherwise load-more is re-enabled and
                    // marked complete, so the next scroll to the end fires the listener set in
                    // bindView again.
                    if (bean.is_ended) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.loadMoreModule.isEnableLoadMore = true
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                    adapter.addData(list)
                }
            }
        }

        viewModel.myRoomId.observe(this) {
            if (it != null) {
                val roomId = it as Int
                // If roomId is positive, the row at index 1 stores it and is marked alive. If it
                // is zero or negative, the row is only marked not alive and keeps its previous
                // myRoomId.
                adapter.data.getOrNull(1)?.let { temp ->
                    if (roomId > 0) {
                        temp.myRoomId = roomId
                        temp.isAlive = true
                    } else {
                        temp.isAlive = false
                    }
                }
                adapter.notifyItemChanged(1)
            }
        }

        viewModel.createRoomResult.observe(this) {
            if (it != null) {
                // A positive id enters that room. A zero or negative id leads to the real-name
                // dialog on the top activity when identity_verified is 0, and to the create-room
                // route otherwise.
                val roomId = (it as Number).toInt()
                if (roomId > 0) {
                    GameBoxPurchaseCoinDialog.instance.enterRoom(requireActivity(), roomId) {}
                } else {
                    if (UserInfoStore.instance.getLoginUserInfo()?.userInfo?.identity_verified == 0) {
                        val ma = com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity
                        dialog = ConfirmDialog().apply {
                            title = "创建房间需要实名认证"
                            listener = RealNameDialogListener(ma, this@HomeFragment4)
                            positiveText = "去实名"
                            negativeText = "取消"
                        }
                        dialog?.show(ma.supportFragmentManager, "dialog")
                    } else {
                        ARouter.getInstance()
                            .build("/module_room/CreateRoomActivity")
                            .navigation()
                    }
                }
            }
        }

        viewModel.randomRoom.observe(this) {
            if (it != null) {
                val randomRoomBean = it as RandomRoomBean
                GameBoxPurchaseCoinDialog.instance
                    .enterRoom(com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity, randomRoomBean.room_id) {}
            }
        }
    }

    /**
     * This is shared by the first load and pull-to-refresh; load-more asks only for the next rooms.
     * Both loaders run concurrently, so their results may arrive in either order.
     */
    override fun loadData() {
        mBinding!!.run {
            srLayout.isRefreshing = true
            // The flag must be set before either loader is launched, so that the first result to
            // arrive finds it set and clears the list.
            clearOnLoad = true
            viewModel.viewModelScope.launch { ApplyListLoader(viewModel) }
            viewModel.viewModelScope.launch { GuildListLoader(viewModel) }
        }
    }

    override fun HomePageFragmentBinding.bindView() {
        val rvList = mBinding!!.rvList
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.adapter = adapter
        // Load-more runs only GuildListLoader and leaves clearOnLoad untouched, so its rooms are
        // appended to the current list.
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.viewModelScope.launch { GuildListLoader(viewModel) } }
        srLayout.setOnRefreshListener { loadData() }
    }

    /**
     * With ASYNC delivery this runs off the main thread, which is why footMarkList is updated with
     * postValue.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onFootMarkEvent(event: FootMarkEvent?) {
        val cache = FootMarkCache.FootMarkCacheHolder.getInstance()
        // A delete event removes the first entry with a matching id and rewrites the stored JSON.
        // If no entry matches, nothing is saved.
        if (event != null && event.deleteObj) {
            val id = event.id
            val list = cache.getFootMarkList()
            val size = list.indexOfFirst { bean: FootMarkBean -> bean.id == id }
            if (size != -1) {
                list.removeAt(size)
                // 更新数据库
                cache.mmkv.encode("user_footmark_list", Gson().toJson(list))
            }
        } else {
            // An id that is already known moves to the front. A new id is inserted at the front
            // and the list is trimmed to 10, so an 11th entry pushes out the oldest one.
            val bean = FootMarkBean(event!!.id, event.name, event.coverUrl)
            val list = cache.getFootMarkList()
            val index =
                list.indexOfFirst { footMarkBean: FootMarkBean -> footMarkBean.id == bean.id }
            if (index != -1) {
                list.removeAt(index)
                list.add(0, bean)
            } else {
                list.add(0, bean)
                if (list.size > 10) {
                    list.removeAt(list.size - 1)
                }
            }
            // 更新数据库
            cache.mmkv.encode("user_footmark_list", Gson().toJson(list))
        }
        // The cache list is read again after saving and wrapped in one type-1 entity with a title.
        // The footMarkList observer places that entity at index 1.
        viewModel.footMarkList.postValue(arrayListOf<QuickMultipleEntity>().let {
            it.add(QuickMultipleEntity(1).run {
                setWithTitle(true)
                setFootmarkList(cache.getFootMarkList())
                return@run this
            })
            return@let it
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        // The live-room check is relaunched on every resume, not only on first display.
        viewModel.viewModelScope.launch { CheckUserLiveRoomCoroutine(viewModel) }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
