/*
 * Shows the home recommend feed: a RecyclerView whose adapter holds header items from the view
 * model's header data, followed by paged room entries, with pull-to-refresh and load-more driving
 * the view model's requests. LiveData observers feed each response into the adapter. Header lists
 * are added to the list, the footprint list replaces position 1, user info updates position 1's
 * live-room state, and a random-room result opens a room screen. A set of room ids drops rooms
 * already shown since the last refresh. Header and room responses can arrive in either order, so
 * the refreshing flag and mHeaderGoesFirst decide which response clears the list and where the
 * headers go.
 */
package com.star.cosmo.home.ui

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.base.utils.RegisterEventBus
import com.star.cosmo.base.utils.StateLayoutEnum
import com.star.cosmo.common.event.FootMarkEvent
import com.star.cosmo.common.helper.EnterRoomHelper
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.home.bean.FootMarkBean
import com.star.cosmo.home.bean.PartyListBean
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.home.bean.RandomRoomBean
import com.star.cosmo.home.bean.UserInfoBean
import com.star.cosmo.home.databinding.HomePageFragmentBinding
import com.star.cosmo.home.manager.FootMarkManager
import com.star.cosmo.home.ui.adapter.HomeMultiItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.star.cosmo.common.ui.BaseFragment

@RegisterEventBus
@AndroidEntryPoint
class RecommendPageFragment :
    Hilt_RecommendPageFragment<HomePageFragmentBinding, HomeViewModel>() {

    /**
     * The adapter's callback passes its value to the view model's random party room request, and
     * the result comes back through mRandomRoomBean.
     */
    private val adapter = HomeMultiItemAdapter {
        mViewModel.getRandPartyRoom(it)
    }
    /**
     * Room ids added since the last refresh. The refresh listener clears it before the new first
     * page is requested.
     */
    private val mRemoveDuplicates = HashSet<Int>()

    /** Set when a refresh's room list replaced the old list before the header data arrived. */
    private var mHeaderGoesFirst = false

    companion object {
        fun newInstance(): RecommendPageFragment {
            return RecommendPageFragment()
        }
    }

    override fun HomePageFragmentBinding.initView() {
        initRv()
        adapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getPartyList()
        }
        // The refresh resets pageIndex to 1 and clears the id set. It turns load-more off until
        // progressRecommendData turns it back on, so a load-more cannot append to the list that is
        // about to be replaced.
        srLayout.setOnRefreshListener {
            mViewModel.pageIndex = 1
            mViewModel.getRecommendHeaderData()
            mRemoveDuplicates.clear()
            adapter.loadMoreModule.isEnableLoadMore = false
            mViewModel.getPartyList()
            UserSessionManager.getInstance().userInfo?.userInfo?.user_number?.apply {
                mViewModel.getUserInfo(this.toString())
            }
        }
    }

    override val mViewModel: HomeViewModel by viewModels()

    override fun initObserve() {
        mViewModel.stateViewLD.observe(this) {
            it?.let { processStateViewLivaData(it) }
        }
        mViewModel.mData.observe(this) {
            it?.let { progressHomeData(it) }
        }
        mViewModel.mFootMarkData.observe(this){
            it?.let { progressFootMarkData(it) }
        }

        mViewModel.mNormalRecommendData.observe(this) {
            it?.let { progressRecommendData(it) }
        }
        mViewModel.mUserInfo.observe(this) {
            it?.let { progressUserInfo(it) }
        }

        mViewModel.mRandomRoomBean.observe(this){
            it?.let { progressRandomRoomBean(it) }
        }
    }

    private fun progressRandomRoomBean(it: RandomRoomBean?) {
        val topActivity = ActivityUtils.getTopActivity()
        val roomId = it?.room_id ?: 0
        // A null bean gives room id 0, which is still passed to the helper. The room screen opens
        // only when the helper's result is non-empty.
        EnterRoomHelper.getInstance().startEnterRoom(topActivity as FragmentActivity, roomId) { result ->
            if (result.isNotEmpty()) {
                ARouter.getInstance()
                    .build("/module_room/RoomCommonActivity")
                    .withInt("extraRoomId", roomId)
                    .navigation()
            }
        }
    }
    private fun progressUserInfo(it: UserInfoBean?) {
        // Returns early with no room list, so position 1 keeps its earlier isAlive state. The last
        // room with in_room_status 1 wins: for rooms A(1), B(0), C(1), C's id is used.
        if(it?.room.isNullOrEmpty()) return
        val roomListStr = GsonUtils.toJson(it?.room)
        UserSessionManager.getInstance().updateRoomList(roomListStr)
        val inRoomBean = it?.room?.findLast { room-> room.in_room_status == 1 }
        // The stored room list is updated even when the adapter has fewer than two items, but then
        // nothing is redrawn.
        if (adapter.data.size < 2) return
        adapter.data[1].apply {
            if(inRoomBean != null){
                this?.myRoomId = inRoomBean.room_id
                this?.isAlive = true
            }else this?.isAlive = false
        }
        adapter.notifyItemChanged(1)

    }

    private fun progressFootMarkData(data: List<QuickMultipleEntity>?) {
        if (adapter.data.size < 2) return
        // Only the first entity of the footprint list is used; it replaces whatever was at
        // position 1.
        adapter.data[1] = data?.get(0)
        adapter.notifyItemChanged(1)
    }

    private fun progressRecommendData(it: PartyListBean) {
        // When rooms arrive during a refresh, they clear the old list and set mHeaderGoesFirst, so
        // the header response that follows is put in front of them.
        if (mBinding.srLayout.isRefreshing) {
            mBinding.srLayout.isRefreshing = false
            adapter.data.clear()
            mHeaderGoesFirst = true
        }
        LogUtils.d(mViewModel.pageIndex,it.toJson(),"progressRecommendData")
        val roomList: List<PartyListBean.Room> = it.room_list
        val dataList = java.util.ArrayList<QuickMultipleEntity>()
        roomList.forEachIndexed { i, partyListBean ->
            val roomEntity = QuickMultipleEntity(2)
            roomEntity.room = partyListBean
            // A room with a null id gives null here, which is not false, so it is dropped. A room
            // already seen on an earlier page is also skipped.
            if (partyListBean.room_id?.let { it1 -> mRemoveDuplicates.contains(it1) } == false) {
                mRemoveDuplicates.add(partyListBean.room_id!!)
                dataList.add(roomEntity)
            }
        }
        // If every room was a duplicate or the page was empty, nothing is added, but the
        // load-more state is still updated.
        if (dataList.isNotEmpty()) {
            // The first added room gets withTitle only when pageIndex equals 2 at the moment this
            // response is handled.
            dataList[0].withTitle = mViewModel.pageIndex == 2
            adapter.addData(dataList)
        }
        // A non-ended page turns load-more back on, undoing the refresh listener's disable.
        if (it.is_ended) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.isEnableLoadMore = true
            adapter.loadMoreModule.loadMoreComplete()
        }

    }


    private fun progressHomeData(it: List<QuickMultipleEntity>) {
        if (mBinding.srLayout.isRefreshing) {
            mBinding.srLayout.isRefreshing = false
            // The old list is cleared only while the refresh indicator is still showing. Otherwise
            // header items are appended, or put at the top when the room list came first.
            adapter.data.clear()
        }
        // For example, if rooms [r1, r2] arrived first and headers [h1, h2] come now, the list
        // becomes [h1, h2, r1, r2].
        if (mHeaderGoesFirst) {
            mHeaderGoesFirst = false
            adapter.addData(0, it)
            return
        }
        adapter.addData(it)
    }

    private fun initRv() {
        mBinding.rvList.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
    }

    /**
     * Requested on every resume, so position 1's live-room state follows the user's current rooms.
     */
    override fun onResume() {
        super.onResume()
        UserSessionManager.getInstance().userInfo?.userInfo?.user_number?.apply {
            mViewModel.getUserInfo(this.toString())
        }
    }

    /**
     * A deletion removes the entry by id. Any other event adds a FootMarkBean built from its id,
     * name and cover. Either way the footprint list is reloaded and arrives through mFootMarkData.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onFootMarkEvent(message: FootMarkEvent?) {
        if(message?.deleteObj == true){
            FootMarkManager.getInstance().removeObjectById(message.id)
        }else{
            FootMarkManager.getInstance().addObject(FootMarkBean(message!!.id, message.name, message.coverUrl))
        }
        mViewModel.getFootmarkListData()
    }

    override fun initRequestData() {
        // The refresh indicator is set before the requests, so whichever response comes first
        // clears the list, just as a pull-to-refresh does.
        mBinding.srLayout.isRefreshing = true
        mViewModel.getRecommendHeaderData()
        mViewModel.getPartyList()
    }

    private fun processStateViewLivaData(it: StateLayoutEnum) {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun createVB(): HomePageFragmentBinding {
        return HomePageFragmentBinding.inflate(layoutInflater)
    }

}
