/*
 * Shows a user's personal home page: a collapsing header with a photo banner, avatar and frame,
 * labels and guild name, tabs in a view pager, and chat, follow, edit and copy actions.
 * setupBinding wires views and click actions, releaseBinding starts loading the profile and
 * black-list status for the userId taken from the intent, and observeData renders each profile
 * emission. userCenterData is lateinit and is assigned only in the profile observer, so
 * updateAttentionButton, sendAttention and refreshAttention must not run before the first non-null
 * emission. Follow and unfollow flip the local attention flag first; the view model result then
 * refreshes the button and posts a SquareEvent.
 */
package com.star.cosmo.main.user

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.star.cosmo.common.bean.Album
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.bean.UserBlackListData
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.common.imageviewer.XLiveTransformer
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.avatarThumbnail
import com.star.cosmo.common.ktx.buildImageUrls
import com.star.cosmo.common.ktx.imageTranslateUri
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.common.ui.CommonViewModel
import com.star.cosmo.common.view.svga.GoodsManager
import com.star.cosmo.common.ui.getBlackData
import com.star.cosmo.common.ui.getUserCenterData
import com.star.cosmo.main.ui.MainViewModel
import com.star.cosmo.square.data.SquareEvent
import com.star.cosmo.square.ui.CommentViewModel
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.star.cosmo.main.databinding.MainActivityPersonalHomePageBinding as PersonalHomePageBinding
import org.greenrobot.eventbus.EventBus as EventCenter
import com.star.cosmo.main.user.adapter.BannerImageAdapter as AlbumBannerAdapter
import homepage.AnimationSwitchClickListener
import homepage.AppBarOffsetListener
import app.relation.AttentionCheckAction
import app.relation.AttentionToggleAction
import homepage.AvatarFrameCallback
import app.relation.AvatarViewerAction
import com.star.cosmo.common.imageviewer.showImageViewer
import com.youth.banner.listener.OnBannerListener
import homepage.BaseBindingActivity
import homepage.CopyAction
import app.relation.EditProfileAction
import homepage.MainFactoryGetterAction
import app.relation.OpenChatAction
import interactionsupport.StateLayoutBlock as StateErrorBlock
import app.relation.TabConfigurator
import app.relation.ToolbarStateListener
import app.data.UserInfoStore
import toast.ToastUtil
import e5.DensityUtils
import com.blankj.utilcode.util.ClickUtils
import app.ui2.setDebouncedClickListener
import app.ui2.setVisible

/**
 * 个人主页
 */
@Route(path = "/module_main/PersonalHomePageActivity")
class PersonalHomePageActivity : BaseBindingActivity<PersonalHomePageBinding>() {
    /**
     * Each view model is scoped to this activity: commonViewModel supplies profile and error data,
     * and mainViewModel supplies follow and unfollow results and toasts.
     */
    private val userViewModel: MainUserViewModel by viewModels()
    private val commonViewModel: CommonViewModel by viewModels()
    val mainViewModel: MainViewModel by viewModels()
    private val commentViewModel: CommentViewModel by viewModels()
    /**
     * Assigned on every non-null profile emission; reading it earlier throws, which is why the
     * goods listener checks isUserCenterDataReady.
     */
    lateinit var userCenterData: UserCenterData
    /**
     * Read once from the "extraCommon" int extra and -1 when absent; the JvmName annotation gives
     * Java callers the getter name getPageUserId.
     */
    @get:JvmName("getPageUserId")
    val userId by lazy { intent.getIntExtra("extraCommon", -1) }
    /**
     * An avatar URL ending with this path is not used as a banner photo, so the banner falls back
     * to the bundled placeholder.
     */
    private val defaultAvatarPath = "/icon/def_user_avatar_img.png"

    override fun inflateBinding() = PersonalHomePageBinding.inflate(layoutInflater)

    override fun PersonalHomePageBinding.setupBinding() {
        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        // Applies ImmersionBar's status bar handling to this activity before the toolbar icon is
        // tinted.
        val immersionBar = ImmersionBar.with(this@PersonalHomePageActivity)
        immersionBar.init()
        val drawable = toolbar.navigationIcon
        drawable?.setTint(Color.WHITE) // 设置返回键颜色为白色
        // The collapse listener and the offset listener both receive this binding and this
        // activity.
        mBinding.collapsingToolbarLayout.setMListener(ToolbarStateListener(this, this@PersonalHomePageActivity))
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this, this@PersonalHomePageActivity))

        mBinding.stateLayout.onError(StateErrorBlock)

        pageAdapter = PersonalHomePagePageAdapter(this@PersonalHomePageActivity)
        mBinding.viewPager.adapter = pageAdapter
        // Tab titles come from the string array resource, and the mediator keeps the tab layout
        // and view pager in sync once attached.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, TabConfigurator(resources.getStringArray(cn.renbetia.melody.R.array.main_personal_home_page_array))).attach()

        this.chat.setDebouncedClickListener(OpenChatAction(this@PersonalHomePageActivity))
        this.attention.setDebouncedClickListener(AttentionCheckAction(this@PersonalHomePageActivity))
        mBinding.more.setDebouncedClickListener(EditProfileAction(this@PersonalHomePageActivity))
        // Grows the copy icon's touch area by 50 dp in pixels, rounded: at density 3.0, 3 × 50 +
        // 0.5 = 150.5, which gives 150 px.
        ClickUtils.expandClickArea(mBinding.ivCopy, (resources.displayMetrics.density * 50f + 0.5f).toInt())
        mBinding.ivCopy.setDebouncedClickListener(CopyAction(this@PersonalHomePageActivity))
        // Both stay INVISIBLE, keeping their layout space, until the first profile emission shows
        // or hides them based on isSelf.
        mBinding.bottomPanel.visibility = View.INVISIBLE
        mBinding.more.visibility = View.INVISIBLE

        mBinding.liveImage.setDebouncedClickListener(AnimationSwitchClickListener(this@PersonalHomePageActivity))
    }

    override fun observeData() {
        // 观察数据
        commonViewModel.userCenterData.observe(this) { data ->
            if (data == null) return@observe
            // Runs again on each profile emission, so views are reset from the latest data and the
            // click actions are set again.
            loadingView.toggleVisibility(false)
            userCenterData = data
            mBinding.stateLayout.showContent()
            val bannerList = mutableListOf<Album>()
            //自拍背景
            val urls = if (!data.album.isNullOrEmpty()) buildImageUrls(data.album) else emptyList()
            // Banner order of preference: album images if the album yields any URLs, else the
            // avatar if it is not the default avatar, else the bundled placeholder image.
            if (urls.isNotEmpty()) {
                urls.forEach { bannerList.add(Album(it)) }
            } else if (!data.avatar.isNullOrEmpty() && !data.avatar.endsWith(defaultAvatarPath, false)) {
                bannerList.add(Album(data.avatar))
            }
            // data.albums is written back here, and the banner and image viewer below read it from
            // data.
            data.albums = bannerList
            // 无照片时，使用默认背景
            if (data.albums.isNullOrEmpty()) {
                // Reached only when neither album nor avatar gave a photo, so data.albums is never
                // empty when the banner is built.
                bannerList.add(Album(imageTranslateUri(applicationContext, cn.renbetia.melody.R.mipmap.main_personal_homepage_img).toString()))
                data.albums = bannerList
            }
            // Only isOnline() equal to 1 shows the online badge; any other value hides it with
            // GONE.
            mBinding.isOnline.visibility = if (data.isOnline() == 1) View.VISIBLE else View.GONE

            updateAttentionButton()
            mBinding.attentionBtn.setDebouncedClickListener(AttentionToggleAction(this))
            mBinding.userAvatar.loadAvatar(data.avatar.avatarThumbnail())
            mBinding.userAvatar.loadFrame(data.userId, false)
            // Starts loading this user's goods entity with an empty callback, so later lookups by
            // the same key can hit the cache.
            GoodsManager.getInstance().loadGoodsEntity(data.userId.toString()) {}
            mBinding.nickTitle.text = data.nickname
            mBinding.pnl.bindNumber(data.userNumber, data.isPrettyNumber, null)
            val guildInfo = data.guildInfo
            // The guild name and its companion view are shown only when the name is not empty.
            mBinding.tvGuildName.setVisible(guildInfo.guildName.isNotEmpty())
            mBinding.vGuildName.setVisible(guildInfo.guildName.isNotEmpty())
            mBinding.tvGuildName.text = guildInfo.guildName
            mBinding.toolbar.title = data.nickname

            if (!data.albums.isNullOrEmpty()) {
                val transformer = XLiveTransformer(this@PersonalHomePageActivity)
                // Clicking a banner page opens the image viewer on all album picture URLs,
                // starting at the clicked position.
                mBinding.album.setAdapter(AlbumBannerAdapter(data.albums, transformer)).addBannerLifecycleObserver(this@PersonalHomePageActivity).setIndicator(CircleIndicator(this@PersonalHomePageActivity)).setIndicatorGravity(IndicatorConfig.Direction.RIGHT).setIndicatorSelectedColorRes(cn.renbetia.melody.R.color.color_D6F75C).setIndicatorNormalColorRes(cn.renbetia.melody.R.color.color_50_4E4B4B).setOnBannerListener(OnBannerListener<Album> { _, position -> showImageViewer(data.albums!!.map { it.pic }, position, transformer) })
            }
            /** 只要有一个房间是直播中状态即显示背景图 */
            val hasLiveRoom = data.room?.any {
                it.inRoomStatus == 1
            } ?: false
            // When no room has inRoomStatus 1, the live panel is hidden, the header is set to 20
            // dp high with a 20 dp top margin, and the user info panel gets a 180 dp top margin.
            mBinding.liveImagePanel.visibility = if (hasLiveRoom) View.VISIBLE else View.GONE
            if (!hasLiveRoom) {
                val layoutParams = mBinding.headerView.layoutParams as FrameLayout.LayoutParams
                layoutParams.topMargin = DensityUtils.dp2px(20f)
                layoutParams.height = DensityUtils.dp2px(20f)
                mBinding.headerView.layoutParams = layoutParams
                val params = mBinding.userInfoPanel.layoutParams as FrameLayout.LayoutParams
                params.topMargin = DensityUtils.dp2px(180f)
                mBinding.userInfoPanel.layoutParams = params
            }
            mBinding.livePanel.liveAvatar.loadAvatar(data.avatar)
            mBinding.livePanel.liveAvatar.avatar.setPadding(DensityUtils.dp2px(9f), DensityUtils.dp2px(9f), DensityUtils.dp2px(9f), DensityUtils.dp2px(9f))
            mBinding.livePanel.liveAvatar.loadFrame(data.userId, true)
            val key = userId.toString()
            // Looks up the cached goods entity keyed by the page userId; the "cccc" log line only
            // records a cache hit.
            val cache = GoodsManager.getInstance().getGoodsEntity(key)
            if (cache != null) Log.i("cccc", "hit cache $key avatar frame")
            var item: GoodsItem? = null
            // The first cached goods item with goodsType 8 supplies the label icon; if there is no
            // cache or no such item, the entity is loaded and AvatarFrameCallback handles the
            // result.
            if (cache != null) {
                cache.goods?.find {
                    it.goodsType == 8
                }?.let {
                    item = it
                }
            }
            item?.let {
                mBinding.glLabel.setCustomLab(it.goodsIcon)
            } ?: run {
                GoodsManager.getInstance().loadGoodsEntity(userId.toString(), AvatarFrameCallback(this))
            }

            val liveLevel = data.liveLevel
            val userLevel = data.userLevel
            // An active level becomes a timestamp 630000 ms, which is 10.5 minutes, after now; an
            // inactive level passes 0.
            val liveLevelActive = if (data.liveLevelActive) System.currentTimeMillis() + 630000 else 0L
            val userLevelActive = if (data.userLevelActive) System.currentTimeMillis() + 630000 else 0L
            val nobleLevel = data.nobleLevel
            val nobleEndTime = data.nobleEndTime
            //是否新用户
            val isNewUser = data.createTime + (60 * 60 * 24) > System.currentTimeMillis() / 1000
            // New user means createTime, in seconds, plus 86400 is later than now in seconds; for
            // example, created at 1000 with now at 80000 counts as new. nobleEndTime is passed
            // truncated to Int.
            mBinding.glLabel.updateAll(data.sex, data.age, isNewUser, liveLevel, userLevel, liveLevelActive, userLevelActive, nobleLevel, nobleEndTime.toInt())
            // The bottom panel and the more button are shown only when viewing someone else's
            // page.
            mBinding.bottomPanel.visibility = if (!isSelf()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            mBinding.more.visibility = if (!isSelf()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The data page gets the new data. It fills its views now only when they are already
            // created.
            pageAdapter.setup()
            // 在观察到数据后添加点击事件
            if (isSelf()) {
                // Your own avatar opens MainFactoryGetterAction; another user's avatar opens
                // AvatarViewerAction only if the avatar string is not empty.
                mBinding.userAvatar.setDebouncedClickListener(MainFactoryGetterAction(this))
            } else if (data.avatar.isNotEmpty()) {
                mBinding.userAvatar.setDebouncedClickListener(AvatarViewerAction(this, data))
            }
        }

        // A non-null error hides the loading view and puts the state layout into its error state
        // with the message.
        commonViewModel.errorMessage.observe(this) { message ->
            if (message == null) return@observe
            loadingView.toggleVisibility(false)
            mBinding.stateLayout.showError(message)
        }

        // userCenterData was already flipped in sendAttention, so the button here shows the
        // followed state; the event carries the pair (userId, true).
        mainViewModel.attentionSuccess.observe(this) {
            if (it == null) return@observe
            loadingView.toggleVisibility(false)
            updateAttentionButton()
            // 添加事件，通知关注用户广场发生变化
            EventCenter.getDefault().post(SquareEvent(4, -1, Pair(userId, true)))
        }

        // Mirrors the follow observer after refreshAttention, and the event carries the pair
        // (userId, false).
        mainViewModel.cancelSuccess.observe(this) {
            if (it == null) return@observe
            loadingView.toggleVisibility(false)
            updateAttentionButton()
            // 添加事件，通知关注用户广场发生变化
            EventCenter.getDefault().post(SquareEvent(4, -1, Pair(userId, false)))
        }

        // Each non-null message hides the loading view and is shown as a toast.
        mainViewModel.toastMessage.observe(this) {
            if (it == null) return@observe
            loadingView.toggleVisibility(false)
            ToastUtil.show(it)
        }

        // Reloads the header avatar and frame whenever the goods listener emits, but only after
        // profile data has arrived.
        GoodsManager.myGoodsEntityListener.observe(this) {
            if (it == null) return@observe
            if (!isUserCenterDataReady) return@observe
            mBinding.userAvatar.loadAvatar(userCenterData.avatar.avatarThumbnail())
            mBinding.userAvatar.loadFrame(userCenterData.userId, false)
        }
    }

    /**
     * True once the profile observer has assigned userCenterData at least once.
     */
    private val isUserCenterDataReady: Boolean
        get() = this::userCenterData.isInitialized

    /**
     * Starts the page load: shows the loading state, requests the profile for userId, and fetches
     * black-list status without the loading overlay.
     */
    override fun releaseBinding() {
        mBinding.stateLayout.showLoading()
        commonViewModel.getUserCenterData(userId)
        fetchBlackStatus(false)
    }

    /**
     * Needs userCenterData to be initialized. When followed, it hides the attention view and shows
     * "取消关注" with no drawable; otherwise it shows the view and "关注" with the add drawable on the
     * left.
     */
    fun updateAttentionButton() {
        if (userCenterData.isAttention()) {
            mBinding.attention.setVisible(false)
            mBinding.attentionBtn.text = "取消关注"
            mBinding.attentionBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            mBinding.attention.setVisible(true)
            mBinding.attentionBtn.text = "关注"
            mBinding.attentionBtn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(applicationContext, cn.renbetia.melody.R.drawable.baseline_add_24), null, null, null)
        }
    }

    /**
     * Created in setupBinding and called again from the profile observer through setup.
     */
    private lateinit var pageAdapter: PersonalHomePagePageAdapter

    /** 发送关注 */
    fun sendAttention() {
        // Flips the local attention flag before the request, so updateAttentionButton shows the
        // followed state once attentionSuccess emits.
        userCenterData.updateAttention()
        loadingView.toggleVisibility(true)
        mainViewModel.attention(userId)
    }

    /** 取消关注 */
    fun refreshAttention() {
        // Also flips the flag before the request, mirroring sendAttention for unfollow.
        loadingView.toggleVisibility(true)
        userCenterData.updateAttention()
        mainViewModel.cancellation(userId)
    }

    /**
     * Stays null until a black-list request succeeds, and is also null if the response has no
     * data.
     */
    var isBlackUser: Boolean? = null

    /** 获取用户的黑名单状态
     * @param isSend 是否显示加载框 */
    fun fetchBlackStatus(isSend: Boolean) {
        // Only the explicit call with isSend true shows the loading overlay, but both callbacks
        // hide it.
        if (isSend)
            loadingView.toggleVisibility(true)
        // The callback is constructed with this activity, and success stores isBlack() from the
        // response data.
        commonViewModel.getBlackData(userId, object : LiveRequestCallback<UserBlackListData>(this) {
            override fun onSuccessful(response: BaseResponse<UserBlackListData>) {
                loadingView.toggleVisibility(false)
                isBlackUser = response.data?.isBlack()
            }

            override fun onFailure(throwable: Throwable) {
                loadingView.toggleVisibility(false)
            }
        })
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Returns false when logged out; otherwise compares the logged-in user_id with the page
     * userId, and the !! calls throw if login info or its userInfo is null.
     */
    fun isSelf(): Boolean {
        return if (UserInfoStore.getInstance().isLoggedIn()) {
            val currentUserId = UserInfoStore.getInstance().getLoginUserInfo()!!.userInfo!!.user_id
            currentUserId == userId
        } else {
            false
        }
    }
}
