/*
 * Shows the square's recommended moments as a paged list with a banner header, pull-to-refresh and
 * load-more, all driven by the view model's LiveData. initView builds the adapter around a list
 * the fragment owns, initRequestData shows the loading state and asks for page 1 and the banners,
 * and initObserve routes the results into successfulMoment, ShowError and successulBanner.
 * currentPage is shared by refresh, load-more and error handling, and headerCount turns data
 * indices into adapter rows once the banner header exists. Row taps change the moment at once and
 * then send requests, while EventBus SquareEvents keep follow flags and edited moments in sync
 * across rows. A main-thread handler schedules delayed avatar refreshes and likes.
 */
package com.star.cosmo.square.ui

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.star.cosmo.base.ktx.dp2px
import com.star.cosmo.base.ktx.viewId
import com.star.cosmo.base.utils.EventBusUtils
import com.star.cosmo.base.utils.RegisterEventBus
import com.star.cosmo.common.imageviewer.SimpleTransformer
import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer
import com.star.cosmo.common.imageviewer.ViewerEntity
import com.star.cosmo.common.imageviewer.ViewerHelper
import com.star.cosmo.common.imageviewer.isVideoSource
import com.star.cosmo.common.imageviewer.showImageViewer
import com.star.cosmo.common.ktx.byNavi
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.common.view.svga.GoodsManager
import com.star.cosmo.square.R
import com.star.cosmo.square.data.AddAttentionParam
import com.star.cosmo.square.data.BannerList
import com.star.cosmo.square.data.BannerListItem
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.MomentsData
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.square.data.SquareEvent
import com.star.cosmo.square.databinding.SquareRecommendFragmentBinding
import com.star.cosmo.square.ui.adapter.BannerImageAdapter
import com.star.cosmo.square.ui.adapter.RecommendAdapter
import com.star.cosmo.square.ui.adapter.SourceData
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RegisterEventBus
@AndroidEntryPoint
open class SquareRecommendFragment :
    Hilt_SquareRecommendFragment<SquareRecommendFragmentBinding, SquareRecommondViewModel>() {
    /**
     * Created in initView, so every observer, click handler and refresh that touches it must run
     * after the view is built.
     */
    open lateinit var recommendAdapter: RecommendAdapter
    override val mViewModel: SquareRecommondViewModel by viewModels()
    /**
     * Moment whose follow request is in flight; clickFollow sets it, and attentionSuccessful reads
     * it and then clears it.
     */
    private var clickItem: MomentsDetails? = null

    companion object {
        fun create(): SquareRecommendFragment = SquareRecommendFragment()
    }

    override fun createVB(): SquareRecommendFragmentBinding = SquareRecommendFragmentBinding.inflate(layoutInflater)

    /**
     * Handles one page of moments: it prepares the items, ends any refresh or load-more spinner,
     * resets the rows when the page is 1, and then appends the new rows.
     */
    private fun successfulMoment(data:MomentsData){
        setup(data)
        val setlist = data.momentsDetailsList ?: emptyList()
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }

        if (recommendAdapter.loadMoreModule.isLoading) {
            recommendAdapter.loadMoreModule.loadMoreComplete()
        }
        if (currentPage == 1) {
            if (setlist.isNotEmpty()) {
                // Load-more is only switched on here, when the first page is full at the 20 rows
                // that fetchData asks for.
                if (setlist.size >= 20) {
                    recommendAdapter.loadMoreModule.isEnableLoadMore = true
                }
                mBinding.stateLayout.showContent()
                refreshAvatarTask()
            } else {
                mBinding.stateLayout.showEmpty()
            }
            // On page 1 the old rows are dropped before the new ones are added, so a refresh
            // replaces the list instead of appending to it.
            list.clear()
            recommendAdapter.notifyDataSetChanged()
        }

        // A page shorter than the requested 20 is treated as the last one, so the footer is put
        // into its end state; for example, page 3 returning 7 rows ends paging.
        if (setlist.size < 20){
            recommendAdapter.loadMoreModule.loadMoreEnd(false)
        }
        if (setlist.isNotEmpty()) {
            list.addAll(setlist)
            if (currentPage == 1) {
                recommendAdapter.notifyDataSetChanged()
            } else {
                // Inserted rows begin after the header and the old rows: with one banner header
                // and 20 old rows, a second page of 20 gives list.size 40 and a start of 1 + 40 -
                // 20 = 21, with a count of 20.
                recommendAdapter.notifyItemRangeInserted(
                    headerCount + list.size - setlist.size,
                    setlist.size
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshAvatarTask()
    }

    /**
     * Runs buildImageUrls on each incoming moment before any of them is added to the list; a null
     * list is skipped.
     */
    private fun setup(data: MomentsData) {
        val list = data.momentsDetailsList
        list?.forEach {
            it.buildImageUrls()
        }
    }

    private fun bindMomentsData(data: MomentsData) {
        recommendAdapter.setList(data.momentsDetailsList?.toMutableList()!!)
    }

    private fun attentionFailure(toast: String) {
        loading.toggleVisibility(false)
    }

    /**
     * Posts event 3 carrying the clicked moment, so onSquareMessageUpdate copies its attention
     * flag to every row by the same user, then hides the loading view.
     */
    private fun attentionSuccessful(data: Empty) {
        clickItem?.let { item ->
            EventBusUtils.postEvent(SquareEvent(3, item.userId, item))
        }
        loading.toggleVisibility(false)
        clickItem = null
    }

    /**
     * Every observer is bound to the fragment's lifecycle, and null values are ignored.
     */
    override fun initObserve() {
        mViewModel.momentsList.observe(this) { data ->
            data?.let {
                successfulMoment(it)
            }
        }
        mViewModel.momentsError.observe(this) { error ->
            error?.let {
                ShowError(it)
            }
        }
        mViewModel.followResult.observe(this) { thumbsup ->
            thumbsup?.let {
                thumbsupResult(it)
            }
        }
        mViewModel.likeResult.observe(this){
            it?.let {
                thumbsupError(it)
            }
        }
        mViewModel.bannerList.observe(this){
            it?.let {
                successulBanner(it)
            }
        }
        mViewModel.bannerError.observe(this){
            it?.let {
                failureBanner(it)
            }
        }
        mViewModel.deleteResult.observe(this) {
            it?.let { attentionSuccessful(it) }
        }
        mViewModel.shareResult.observe(this) {
            it?.let { attentionFailure(it) }
        }
        // Kept in a field so that onDestroyView can detach it from the shared GoodsManager
        // LiveData; any goods change schedules an avatar refresh.
        goodsEntityObserver = Observer<GoodsManager.GoodsEntity>{ goodsEntity ->
            refreshAvatarTask()
        }
        GoodsManager.myGoodsEntityListener.observe(this, goodsEntityObserver)
    }

    private fun failureBanner(it: String) {

    }

    /**
     * addHeaded makes sure the banner header is added only once. An empty result returns before
     * the flag is set, so a later non-empty result can still add it.
     */
    private fun successulBanner(result: BannerList) {
        if (addHeaded) {
            return
        }

        if (result.isNullOrEmpty()) {
            return
        }

        addHeaded = true

        val adapter = BannerImageAdapter(result)
        //创建广告布局（其中Banner的配置）
        val bannerPanel = View.inflate(activity, R.layout.square_banner_panel, null)
        val banner = bannerPanel.findViewById<Banner<BannerListItem, BannerImageAdapter>>(R.id.banner)
        banner.apply {
            //配置适配器
            setAdapter(adapter)
            addBannerLifecycleObserver(this@SquareRecommendFragment)
            setIndicator(CircleIndicator(requireContext()))
            setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
            setIndicatorSelectedColorRes(com.star.cosmo.common.R.color.color_D6F75C)
            setIndicatorWidth(this@SquareRecommendFragment.dp2px(0f), this@SquareRecommendFragment.dp2px(7f))
            setBannerRound(this@SquareRecommendFragment.dp2px(16f).toFloat())
            setIndicatorNormalColorRes(com.star.cosmo.common.R.color.color_50_4E4B4B)
            // position indexes into result, the same list the banner adapter was built from.
            setOnBannerListener { data, position ->
                val navi = result[position].navi
                navi.byNavi(requireActivity())
            }
        }
        //添加头部
        recommendAdapter.addHeaderView(bannerPanel)
        // From here on, row positions are shifted by one for the header; data indices have
        // headerCount added before notify calls.
        headerCount++
    }

    /**
     * Number of header views this fragment has added; the addHeaded guard keeps it at 0 or 1.
     */
    private var headerCount : Int = 0

    /**
     * A failed pull-to-refresh only stops the spinner and keeps the current rows. A failed first
     * load shows the error layout, and a failed later page toasts and marks the footer failed,
     * so a tap on it asks for the same page again.
     */
    private fun ShowError(it: String) {
        if(mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false

        } else if (currentPage == 1) {
            mBinding.stateLayout.showError(it)
        } else {
            recommendAdapter.loadMoreModule.loadMoreFail()
            // For example, if page 3 fails, currentPage drops back to 2, and the next load-more
            // raises it to 3 again.
            currentPage -= 1
            ToastUtils.showShort(it)
        }
    }

    /**
     * Set once the banner header has been added, so later banner results are ignored.
     */
    var addHeaded = false

    /**
     * Shows the loading state first; a page-1 result then switches to content or empty, and a
     * page-1 error switches to the error layout.
     */
    override fun initRequestData() {
        mBinding.stateLayout.showLoading()
        fetchData()
        mViewModel.fetchBanners()
    }

    /**
     * The backing list that successfulMoment clears and fills; it is created in initView.
     */
    private lateinit var list: ArrayList<MomentsDetails>

    /**
     * The order matters: the state layouts are set up first, and the adapter and list must exist
     * before initData, the listeners and the first avatar refresh use them.
     */
    override fun SquareRecommendFragmentBinding.initView() {
        //状态配置
        statelayoutConfig()

        recommendAdapter = RecommendAdapter(activity as AppCompatActivity)
        recyerview.layoutManager = LinearLayoutManager(activity)
        list = arrayListOf()
        recyerview.adapter = recommendAdapter
        // list is handed to the adapter here. successfulMoment later edits list directly and calls
        // the notify methods itself instead of calling setList.
        recommendAdapter.setNewInstance(list)
        recommendAdapter.notifyDataSetChanged()
        //监听点击事件
        recommendAdapter.setOnItemChildClickListener { adapter, view, position ->
            val id = view.viewId
            when(id){
                com.star.cosmo.square.R.id.likePanel -> {
                    clickLikePanel(position, recommendAdapter.getItem(position))
                }

                com.star.cosmo.square.R.id.userAvatar, com.star.cosmo.square.R.id.avatar ->{
                    clickAvatarPanel(position, recommendAdapter.getItem(position))
                }

                com.star.cosmo.square.R.id.commentPanel -> {
                    clickLikeComment(position, recommendAdapter.getItem(position))
                }

                com.star.cosmo.square.R.id.ivImage -> {
                    clickImage(recommendAdapter.getItem(position))
                }

                com.star.cosmo.square.R.id.ivImage1 -> {
                    clickImagePanel(recommendAdapter.getItem(position), 0)
                }

                com.star.cosmo.square.R.id.ivImage2 -> {
                    clickImagePanel(recommendAdapter.getItem(position), 1)
                }

                com.star.cosmo.square.R.id.tvFollowState -> {
                    clickFollow(recommendAdapter.getItem(position), position)
                }
                com.star.cosmo.square.R.id.ivGift ->{
                    // Opens a one-to-one chat route, passing the moment author's id as a string.
                    val userId: String = recommendAdapter.getItem(position).userId.toString()
                    ARouter.getInstance().build("/tuichat/TUIC2CChatActivity")
                        .withInt("chatType", 1)
                        .withString("chatId", userId).navigation()
                }
            }
        }
        // A tap anywhere on a row opens the comment page, the same as a tap on commentPanel.
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            clickLikeComment(position, recommendAdapter.getItem(position))
        }
        //修复动画更新时闪烁异常
        (recyerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        swipeRefreshLayout.apply {
            setOnRefreshListener {
                // Any load-more still in progress is completed and paging restarts at page 1
                // before the refresh request is sent.
                recommendAdapter.loadMoreModule.loadMoreComplete()
                currentPage = 1
                onRefresh()
            }
        }
        // Load-more stays off while the loaded rows do not fill the screen.
        recommendAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        recommendAdapter.addLoadMoreModule(recommendAdapter)
        recommendAdapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMore()
        }
        // Writes the error text passed to showError into the error layout's msg view.
        mBinding.stateLayout.onError { errorMessage ->
            findViewById<TextView>(com.star.cosmo.common.R.id.msg).text =
                errorMessage.toString()
        }

        // Hook for subclasses, called after the adapter and listeners are set up; it does nothing
        // here.
        initData()
        mBinding.recyerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Refreshes avatars only after scrolling stops. Each stop cancels earlier pending
                // scroll refreshes, so the refresh runs 1 s after the last stop.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //停止滑动
                    handler.removeCallbacks(avatarRefreshRunnable)
                    handler.postDelayed(avatarRefreshRunnable, 1000)
                }
            }
        })
        refreshAvatarTask()
    }

    /**
     * One main-thread handler is shared by avatar refreshes and delayed likes. A scroll stop
     * cancels only its own refresh; onDestroyView cancels both kinds.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    private val avatarRefreshRunnable = Runnable { refreshAvatar() }
    private lateinit var goodsEntityObserver: Observer<GoodsManager.GoodsEntity>
    private fun refreshAvatarTask() {
        // Each call posts a new lambda, which the scroll listener's removeCallbacks of
        // avatarRefreshRunnable does not cancel; only onDestroyView clears it.
        handler.postDelayed({ refreshAvatar() }, 2000)
    }
    /**
     * Returns early while scrolling, when there are no rows, when there is no layout manager, or
     * when the fragment is detached; a later scroll stop schedules another attempt.
     */
    private fun refreshAvatar() {
        if (mBinding.recyerview.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }

        if (list.isEmpty()) {
            return
        }

        if (mBinding.recyerview.layoutManager == null) {
            return
        }

        if (this.isDetached) {
            return
        }

        val linearLayoutManager = mBinding.recyerview.layoutManager as LinearLayoutManager
        val firstVisible = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisible = linearLayoutManager.findLastVisibleItemPosition()

        // These are adapter positions, which include the header, so headerCount is passed along
        // with each one.
        for (i in firstVisible..lastVisible) {
            recommendAdapter.convertAvatarPanel(mBinding.recyerview, i, headerCount)
        }
    }

    /**
     * Open so subclasses can supply their own empty, error and loading layouts.
     */
    protected open fun statelayoutConfig() {
        //初始化布局占位符
        mBinding.stateLayout.setEmptyLayout(com.star.cosmo.common.R.layout.common_layout_empty)
        mBinding.stateLayout.setErrorLayout(com.star.cosmo.common.R.layout.common_layout_error)
        mBinding.stateLayout.setLoadingLayout(com.star.cosmo.common.R.layout.common_layout_loading)
    }

    /**
     * Opens the author's personal home page by passing the author's user id.
     */
    private fun clickAvatarPanel(position: Int, moments: MomentsDetails) {
        ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
            .withInt("extraCommon", moments.userId)
            .navigation(requireActivity())
    }

    /**
     * Page to request next. Refresh sets it to 1, load-more raises it by one, and a failed later
     * page lowers it again.
     */
    open var currentPage = 1
    open fun onLoadMore() {
        currentPage += 1
        fetchData()
    }

    /**
     * The page size of 20 must match the 20-row checks in successfulMoment, which decide when
     * load-more is on and when it has ended.
     */
    open fun fetchData() {
        mViewModel.fetchMoments(
            MomentListParam(
                currentPage, 20, 0
            )
        )
    }

    open fun onRefresh() {
        currentPage = 1
        fetchData()
    }

    /**
     * eventId 4 sets a user's follow flag from a pair, eventId 3 copies a moment's flag to every
     * row by its user, and any other id replaces the row with a matching momentsId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSquareMessageUpdate(message: SquareEvent) {
        if (message.eventId == 4){
            // The payload must be a Pair of user id and followed flag; true is stored as 1 and
            // false as 2 on each row by that user.
            val (userId, alreadyAttentionFlag) = message.any as Pair<Int, Boolean>
            for (data in recommendAdapter.data){
                if (data.userId == userId){
                    data.alreadyAttentionFlag = if (alreadyAttentionFlag) 1 else 2
                }
            }
            recommendAdapter.notifyDataSetChanged()
        }else if (message.eventId == 3){
            // The payload must be a MomentsDetails; every row with the same userId takes its
            // alreadyAttentionFlag.
            val moments = message.any as MomentsDetails
            val userId = moments.userId
            for (data in recommendAdapter.data){
                if (data.userId == userId){
                    data.alreadyAttentionFlag = moments.alreadyAttentionFlag
                }
            }
            recommendAdapter.notifyDataSetChanged()
        } else {
            for (index in recommendAdapter.data.indices) {
                val data = recommendAdapter.data[index]
                if (data.momentsId == message.momentsId) {
                    // The row is replaced in place, and headerCount is added because index is a
                    // data index, not an adapter row.
                    recommendAdapter.data[index] = message.any as MomentsDetails
                    recommendAdapter.notifyItemChanged(index + headerCount)
                }
            }
        }
    }

    private fun thumbsupError(it: String) {

    }

    private fun thumbsupResult(it: String) {

    }

    /**
     * Empty hook, open for subclasses that need extra setup at the end of initView.
     */
    open fun initData() {
    }

    /**
     * followUpdate runs before the request, so AddAttentionParam carries the flag as it stands
     * after the tap. The row is redrawn at once while the loading view stays up until the result
     * comes.
     */
    private fun clickFollow(moments: MomentsDetails, position: Int) {
        this.clickItem = moments
        loading.toggleVisibility(true)
        moments.followUpdate()
        mViewModel.addAttention(AddAttentionParam(moments.alreadyAttentionFlag, moments.userId))
        recommendAdapter.notifyItemChanged(position + headerCount)
    }

    /**
     * i is the index of the tapped image within imageUrls. Each viewer entity id is prefixed with
     * momentsId as text; for example, moment 12 and entity 3 give "123", which becomes 123.
     */
    private fun clickImagePanel(moments: MomentsDetails, i: Int) {
        requireActivity().showImageViewer(moments.imageUrls, i, SimpleTransformer()) { entities ->
            entities.forEach { entity ->
                entity.id = "${moments.momentsId}${entity.id}".toLong()
            }
        }
    }

    /**
     * Only the first image URL is shown, with Uri.EMPTY as the uri and momentsId as the id.
     */
    private fun clickImage(data: MomentsDetails){
        show(SourceData(Uri.EMPTY, data.imageUrls[0], isVideoSource(data.imageUrls[0]), data.momentsId, data.imageUrls[0]))
    }

    private fun show(data: SourceData) {
        // The viewer is built from a single entity, so only this one image or video is shown.
        val activityHeart = ViewerHelper.provideImageViewerBuilder(this.activity as FragmentActivity, ViewerEntity(data.id.toLong(), data.path, false, "", data.isVideo))
        val customizer = SimpleViewerCustomizer()
        customizer.process(this.activity as FragmentActivity, activityHeart)
        activityHeart.show()
    }

    private fun clickLikePanel(position: Int, moments: MomentsDetails) {
        // The like is shown at once, and the request is delayed 1 s. Only this moment's queued
        // like is dropped, so several taps on it within a second send one request for the last
        // state.
        moments.thumbsupUpdate()
        recommendAdapter.notifyItemChanged(position + headerCount)
        handler.removeCallbacksAndMessages(moments)
        handler.postAtTime({
            mViewModel.likePanelAction(moments)
            // The event also comes back to onSquareMessageUpdate, where id 1 falls into the
            // replace-by-momentsId branch.
            EventBusUtils.postEvent(SquareEvent(1, moments.momentsId, moments))
        }, moments, SystemClock.uptimeMillis() + 1000)
    }

    private fun clickLikeComment(position: Int, moments: MomentsDetails) {
        ARouter.getInstance().build("/module_square/CommentActivity")
            .withString("extraMomentsDetail", moments.toJson())
            .navigation(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // initObserve may not have run, so the observer is only removed if it was ever assigned.
        if (::goodsEntityObserver.isInitialized) {
            GoodsManager.myGoodsEntityListener.removeObserver(goodsEntityObserver)
        }
        handler.removeCallbacksAndMessages(null)
    }
}
