/*
 * Runs the voice-room screen. initRequestData takes the shared TRTCVoiceRoom, posts RoomManager's
 * cached room info into the view model, and tries to enter the room. It then makes RoomManager the
 * TRTC delegate and hands it the view model as its interface. initObserve turns view-model
 * LiveData updates into UI changes: the seat grid, the big-head seat, the title, the bottom-bar
 * mic state and floating-screen broadcasts. Animations queue on four OptimusTaskManager instances.
 * A room switch stores the target in nextRoom and finishes the activity, and onDestroy then opens
 * RoomCommonActivity with that id and password.
 */
package com.star.cosmo.room.ui.roombase

import android.graphics.Color
import android.view.View
import androidx.fragment.app.viewModels
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.util.XPopupUtils
import app.ui2.setVisible
import com.star.cosmo.base.task.OptimusTask
import com.star.cosmo.base.task.OptimusTaskManager
import com.star.cosmo.base.task.TaskPriority
import com.star.cosmo.base.utils.RegisterEventBus
import com.star.cosmo.common.event.RoomBannerEvent
import com.star.cosmo.common.event.RoomEnterAnimEvent
import com.star.cosmo.common.event.RoomEvent
import com.star.cosmo.common.event.RoomMsgEvent
import com.star.cosmo.common.helper.EnterRoomHelper
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.ActivityWindowLifecycle
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.SeatLiveTableAdapter
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.bean.Wish
import com.star.cosmo.room.bean.signalling.BoxGift
import com.star.cosmo.room.bean.signalling.FloatScreen
import com.star.cosmo.room.bean.signalling.TopThree
import com.star.cosmo.room.databinding.RoomFragmentLiveRoomBinding
import com.star.cosmo.room.event.BoxEvent
import com.star.cosmo.room.event.RewardEvent
import com.star.cosmo.room.ui.dialog.EmojiDialog
import com.star.cosmo.room.ui.dialog.EndLiveDialog
import room.dialog.GameObtainDialog
import com.star.cosmo.room.ui.dialog.GameSingingDialog
import com.star.cosmo.room.ui.dialog.MixerDialog
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog
import com.star.cosmo.room.ui.dialog.SeatManagerDialog
import com.star.cosmo.room.ui.dialog.SelftDialog
import com.star.cosmo.room.ui.dialog.VoiceRoomConfigDialog
import com.star.cosmo.room.ui.dialog.VoiceRoomMessageDialog
import com.star.cosmo.room.ui.dialog.WishComeTrueDialog
import com.star.cosmo.room.ui.dialog.sortmic.VoiceRoomSortMicDialog
import com.star.cosmo.room.ui.message.RoomMessageFragment
import com.star.cosmo.room.utils.BottomTask
import com.star.cosmo.room.utils.DialogManager
import com.star.cosmo.room.utils.GiftTask
import com.star.cosmo.room.utils.MiddleAnimTask
import com.star.cosmo.room.utils.RoomManager
import com.star.cosmo.room.utils.TopAnimTask
import com.star.cosmo.room.view.bottombar.BottomBarView
import com.star.cosmo.room.view.drawer.ListDrawerPopupView
import com.star.cosmo.room.view.game.GameView
import com.star.cosmo.room.view.title.LiveTitleView
import com.star.cosmo.room.view.wish.WishView
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.mmkv.MMKV
import com.tencent.trtc.TRTCCloudDef
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc  : 语音房
 */
@AndroidEntryPoint
@RegisterEventBus
open class RoomLiveFragment :
    Hilt_RoomLiveFragment<RoomFragmentLiveRoomBinding, RoomBaseViewModel>() {
    /**
     * Assigned in initRequestData. The seat helpers (progressMoveSeat, progressLeaveSeat,
     * progressHoldSeat) and the sort-seat dialog all use it, so calling them before
     * initRequestData throws UninitializedPropertyAccessException.
     */
    lateinit var mTRTCVoiceRoom: TRTCVoiceRoom
    /**
     * Receives the seat list through progressSeatList as copied beans. Its view holders are
     * released in onDestroy.
     */
    private var mSeatListAdapter: SeatLiveTableAdapter = SeatLiveTableAdapter()

    /**
     * taskManager queues SVGA gift tasks on svgaView. The other three queue top banners on ffTop,
     * middle banners on ffMiddle and bottom entry banners on svgaBanner, so each area plays its
     * own sequence.
     */
    val taskManager = OptimusTaskManager("group1")
    val topAnimtaskManager = OptimusTaskManager("group2")
    val middleTaskManager = OptimusTaskManager("group3")
    val bottomTaskManager = OptimusTaskManager("group4")

    /**
     * Target room id and optional password for a room switch. It is set just before the activity
     * is finished, and onDestroy navigates to it only when the id is greater than 0.
     */
    var nextRoom: Pair<Int, String?>? = null

    /**
     * 房间id
     */
    val roomId: Int by lazy {
        // Both a missing arguments bundle and a missing "roomId" key give 0, because Bundle.getInt
        // defaults to 0.
        arguments?.getInt("roomId") ?: 0
    }

    override val mViewModel: RoomBaseViewModel by viewModels()


    /**
     * Sets up a transparent status bar, the title and bottom-bar listeners, the embedded message
     * fragment, the seat adapter and the notice and game-view clicks. It also copies roomId into
     * the view model.
     */
    override fun RoomFragmentLiveRoomBinding.initView() {
        ImmersionBar.with(this@RoomLiveFragment, false)
            .transparentBar()
            .fullScreen(false)
            .statusBarView(mBinding.statusBarView)
            .statusBarDarkFont(true)
            .init()
        initTitleView()
        initBottomView()

        // The lateinit mMessageFragment declared above initBottomView is created here, before the
        // transaction that places it in fl_msg_root.
        mMessageFragment = RoomMessageFragment()
        childFragmentManager.beginTransaction().run {
            replace(R.id.fl_msg_root, mMessageFragment, mMessageFragment.tag)
            commit()
        }
        initListAdapter()
        addHeadChangedListener()
        mViewModel.mRoomId = roomId
        mBinding.tvNotice.setOnClickListener {
            // The notice is read at click time, so the dialog shows the latest room info. With no
            // room info the content is null.
            val notice = mViewModel.mRoomInfoBean.value?.notice
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asInputConfirm(
                    null,
                    notice,
                    null,
                    null,
                    null,
                    null,
                    R.layout.room_dialog_notice
                )
                .show()

        }
        // The game view's back action opens GameSingingDialog for this room on the parent fragment
        // manager.
        mBinding.gvView.setMGameViewListener(object : GameView.GameViewListener {
            override fun onBackButtonClicked(data: String) {
                GameSingingDialog(roomId).run {
                    show(this@RoomLiveFragment.parentFragmentManager, tag)
                }
            }
        })
    }


    /**
     * Wraps a top-area banner in a TopAnimTask and queues it on topAnimtaskManager. The task's
     * click callback carries the banner's room id.
     */
    private fun topAnimation(
        avatar: String?,
        newRoomId: Int,
        type: Int,
        it: View,
        userName: String?,
        msgContent: String?,
        num: Int,
        giftIcon: String?
    ) {
        val task = TopAnimTask(
            avatar,
            it,
            type,
            userName,
            num,
            msgContent,
            giftIcon, newRoomId
        ) {
            // Inside the callback, `it` is the callback's Int room id, which shadows the View
            // parameter. If the room is the current one, only a toast is shown. Otherwise
            // EnterRoomHelper's password callback stores nextRoom and finishes the activity, so
            // onDestroy opens the new room.
            if (roomId == it) {
                ToastUtils.showShort("你已在房间中")
            } else {
                EnterRoomHelper.getInstance()
                    .startEnterRoom(requireActivity(), it) { password ->
                        nextRoom = Pair(it, password)
                        requireActivity().finish()
                    }
            }
        }
        topAnimtaskManager.addTask(true, task as OptimusTask)
    }

    /**
     * Same pattern as topAnimation for the middle area. The click callback compares against the
     * captured newRoomId rather than a callback argument.
     */
    private fun middleAnimation(
        avatar: String?,
        image: String?,
        num: Int,
        userName: String?,
        type: Int,
        it: View,
        newRoomId: Int,
        fromID: Int,
        receiverName: String?
    ) {
        val task = MiddleAnimTask(
            avatar,
            image,
            num,
            userName,
            type,
            it,
            newRoomId,
            fromID,
            receiverName
        ) {
            if (roomId == newRoomId) {
                ToastUtils.showShort("你已在房间中")
            } else {
                EnterRoomHelper.getInstance()
                    .startEnterRoom(requireActivity(), newRoomId) { password ->
                        nextRoom = Pair(newRoomId, password)
                        requireActivity().finish()
                    }
            }
        }
        middleTaskManager.addTask(true, task as OptimusTask)
    }

    /**
     * 监听头像的变化
     */
    private fun addHeadChangedListener() {
        mBinding.imgHead.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
    }

    /**
     * MMKV.decodeInt returns 0 when the key is absent, so lastRoomId is null only if the
     * "room_map" store cannot be opened. The store is cleared whenever the saved id differs from
     * this room. For example, saved 12 with roomId 15 clears it.
     */
    override fun onResume() {
        super.onResume()
        val mapManager = MMKV.mmkvWithID("room_map")
        val lastRoomId = mapManager?.decodeInt("last_room_id")
        if (lastRoomId == null || lastRoomId != roomId) {
            MMKV.mmkvWithID("room_map")?.clear()
        }
    }

    /**
     * An external request to switch rooms. The event's msg is used as the password. Finishing the
     * activity triggers the navigation in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendMsgEvent(event: RoomEvent) {
        nextRoom = Pair(event.roomID, event.msg)
        requireActivity().finish()
    }

    /**
     * Connects the seat adapter and decides what a tap on each seat does. Item animations are off,
     * so the frequent list replacements redraw seats without change animations.
     */
    private fun initListAdapter() {
        mBinding.rvSeat.adapter = mSeatListAdapter
        mBinding.rvSeat.itemAnimator = null
        mSeatListAdapter.run {
            setRvList(mBinding.rvSeat)
            // The big-head seat sits outside the grid, so its tap is wired here to open the person
            // dialog of mBigHeadMainUser, if one is set.
            mBinding.imgHead.setOnClickListener {
                val bean = mViewModel.mBigHeadMainUser.value
                if (bean != null) {
                    DialogManager.showPersonDialog(bean.userId.toString())
                }
            }
            // Occupied seat. Tapping yourself opens SelftDialog, whose callback leaves the seat.
            // The owner gets SeatManagerDialog for any other user. Admins get it only when
            // isUserOnline is false for that user, and everyone else gets the person dialog. Empty
            // seat: the owner is refused. Other users are seated at index + 1, so tapping grid
            // item 0 targets seat 1. Seating type two asks the view model to hold the seat.
            // Otherwise TRTC moves the user there if already seated, or enters the seat if not.
            onItemClick = { bean, index ->
                if (bean.isUsed) {
                    if (bean.userId == RoomManager.getInstance().selfId.toString()) {

                        mViewModel.mRoomInfoBean.value?.let {
                            SelftDialog(
                                it,
                                RoomManager.getInstance().selfStatus.micSpeakOrMute,
                                index
                            ) {
                                progressLeaveSeat(index)
                            }.run {
                                show(this@RoomLiveFragment.parentFragmentManager, tag)
                            }
                        }

                    } else {
                        if (RoomManager.getInstance().isOwner || RoomManager.getInstance().isAdmin) {
                            //房主or 管理员,上几麦下几麦，禁言,管理员不能操作房主，其他管理员
                            if (RoomManager.getInstance().isOwner ||
                                !mViewModel.isUserOnline(bean.userId?.toInt() ?: 0)
                            ) {
                                mViewModel.mRoomInfoBean.value?.let {
                                    bean.userId?.let { userId ->
                                        SeatManagerDialog(
                                            it,
                                            userId.toInt(),
                                            bean.index,
                                            bean,
                                            "",
                                            mViewModel.isUserOnline(userId.toInt()),
                                            mViewModel.findSeatByUserId(userId.toInt())?.isSeatMute == true
                                        ) {
                                        }.run {
                                            show(this@RoomLiveFragment.childFragmentManager, tag)
                                        }
                                    }
                                }
                            } else {

                                DialogManager.showPersonDialog(bean.userId.toString())
                            }
                        } else {
                            //普通用户
                            DialogManager.showPersonDialog(bean.userId.toString())
                        }
                    }
                } else {
                    if (RoomManager.getInstance().isOwner) {
                        ToastUtils.showShort("房主无法切换座位")
                    } else {
                        if (RoomManager.getInstance().isSelfOnSeat()) {
                            if (mViewModel.isSeatingTypeTwo()) {
                                mViewModel.holdSeat(roomId, index + 1)
                            } else {
                                progressMoveSeat(index + 1)
                            }
                        } else {
                            if (mViewModel.isSeatingTypeTwo()) {
                                mViewModel.holdSeat(roomId, index + 1)
                            } else {
                                progressHoldSeat(index + 1)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Open, so a subclass can replace the title-bar behaviour.
     */
    open fun initTitleView() {
        mBinding.titleView.addTitleViewListener(object : LiveTitleView.TitleViewListener {
            override fun onBackButtonClicked() {
                showFloatView()
            }

            override fun onFollowClicked() {
                val bean = mViewModel.mBigHeadMainUser.value
                // Follow is requested only when the big-head user has both userNum and userId.
                if (bean?.userNum != null && bean.userId != null) {
                    mViewModel.relation(bean.userId!!)
                }
            }

            override fun onMenuClicked() {
                // The choice depends only on isAdmin. Admins get the config dialog with mic-mode,
                // gift-effect and minimize hooks. Everyone else gets a right-side drawer menu.
                if (RoomManager.getInstance().isAdmin) {
                    val voiceRoomConfigDialog =
                        VoiceRoomConfigDialog(mViewModel.mRoomInfoBean.value)
                    voiceRoomConfigDialog.show(
                        childFragmentManager,
                        voiceRoomConfigDialog.tag
                    )
                    voiceRoomConfigDialog.setDismissClickListener {
                    }
                    voiceRoomConfigDialog.setMicModelClickListener(UpdateSettingAction(this@RoomLiveFragment))
                    voiceRoomConfigDialog.setRoomEffectClickListener(ToggleGiftEffectAction(this@RoomLiveFragment))
                    voiceRoomConfigDialog.setShowFloatViewClickListener {
                        showFloatView()
                    }
                } else {
                    XPopup.Builder(requireContext())
                        .popupPosition(PopupPosition.Right)
                        .hasStatusBarShadow(true)
                        .asCustom(
                            ListDrawerPopupView(
                                requireContext(),
                                TitleMenuListener(this@RoomLiveFragment)
                            )
                        )
                        .show()
                }
            }

            override fun onRankClicked() {
                ARouter.getInstance().build("/module_room/VoiceRoomRankActivity")
                    .withInt("extraRoomId", roomId).navigation()
            }

            override fun onAvatarClicked() {
                val bean = mViewModel.mBigHeadMainUser.value

                if (bean != null) {
                    DialogManager.showPersonDialog(bean.userId.toString())
                }
            }
        })

    }

    /**
     * Calls ActivityWindowLifecycle.with on the application and then finishes the activity. If the
     * fragment is already detached, the !! on activity?.application throws.
     */
    fun showFloatView() {
        val activity = activity
        ActivityWindowLifecycle.with(activity?.application!!)
        getActivity()?.finish()
    }

    /**
     * Builds the recipient list with the big-head user at position 0, followed by RoomManager's
     * seats. For example, 8 seats give a list of 9 with the host first, and a null host stays as a
     * null entry. Nothing opens when mSeatList is null. roomInfoBean!! throws if no room info has
     * arrived.
     */
    fun showGiftView() {
        val bean = mViewModel.mBigHeadMainUser.value
        val seats = RoomManager.getInstance().mSeatList
        val selfId: Int = RoomManager.getInstance().selfId
        if (seats != null) {
            val mutableSeatList = mutableListOf<SeatBean?>()
            mutableSeatList.addAll(seats)
            mutableSeatList.add(0, bean)
            val roomInfoBean = mViewModel.mRoomInfoBean.value
            var giftDialog: RoomSelectGiftDialog? = null
            giftDialog = RoomSelectGiftDialog(
                this.requireActivity(),
                mutableSeatList,
                roomInfoBean!!,
                selfId
            )
            // Box purchases from the gift panel play the box's pre_svga through
            // startSvgaAnimWithOutSwitch, so they ignore the gift-effect setting.
            giftDialog.boxCallback = { packageType, giftId, list, box ->
                startSvgaAnimWithOutSwitch(box.pre_svga,
                    onclick = {
                    }
                )
            }
            XPopup.Builder(context)
                .isViewMode(false)
                .autoOpenSoftInput(false)
                .hasShadowBg(true)
                .isCenterHorizontal(true)
                .borderRadius(XPopupUtils.dp2px(context, 15f))
                .asCustom(giftDialog)
                .show()
        }
    }

    /**
     * Opens the gift panel aimed at one user, built as a SeatBean from the event. The seat index
     * falls back to 0 when the user is not seated. A null event or user_id throws at the !!. The
     * panel gets no seat list and no selfId here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRewardEvent(message: RewardEvent?) {
        val index =
            mViewModel.findSeatByUserId(message?.user?.user_id!!)?.index ?: 0
        val seatBean = SeatBean()
        seatBean.index = index
        seatBean.userName = message?.user?.nickname
        seatBean.userId = message?.user?.user_id!!.toString()
        seatBean.userAvatar = message?.user?.avatar

        val roomInfoBean = mViewModel.mRoomInfoBean.value
        if (roomInfoBean != null) {
            XPopup.Builder(context)
                .isViewMode(false)
                .autoOpenSoftInput(false)
                .hasShadowBg(true)
                .isCenterHorizontal(true)
                .borderRadius(XPopupUtils.dp2px(context, 15f))
                .asCustom(
                    RoomSelectGiftDialog(
                        this.requireActivity(),
                        null,
                        roomInfoBean,
                        null,
                        seatBean
                    )
                ).show()
        }
    }

    /**
     * Plays the box's pre-animation regardless of the effect switch. The raffle request (box id,
     * count, 1, this room, seats) sits in the callback handed to GiftTask as onclick, so it runs
     * only when GiftTask invokes that callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxEvent(boxEvent: BoxEvent) {
        startSvgaAnimWithOutSwitch(boxEvent.box.pre_svga) {
            mViewModel.raffle(
                boxEvent.boxId,
                boxEvent.num,
                1,
                roomId,
                boxEvent.seats
            ) {
            }
        }
    }

    fun showC2ChatView() {
        val dialog = VoiceRoomMessageDialog()
        dialog.show(childFragmentManager, dialog.tag)
    }

    fun showEmojiView() {
        EmojiDialog().run {
            show(this@RoomLiveFragment.childFragmentManager, tag)
        }
    }

    fun showMixerView() {
        val dialog = MixerDialog()
        dialog.show(childFragmentManager, dialog.tag)
    }

    lateinit var mMessageFragment: RoomMessageFragment
    /**
     * Open for subclasses. Maps bottom-bar actions to the dialog and RoomManager helpers in this
     * class.
     */
    open fun initBottomView() {
        mBinding.bbView.addBottomBarViewListener(object :
            BottomBarView.BottomBarViewListener {
            override fun onSendMsgClick() {
                DialogManager.showSendMsgView()
            }

            override fun onGiftClick() {
                showGiftView()
            }

            override fun onChatClicked() {
                showC2ChatView()
            }

            override fun onMicMuteClicked() {
                RoomManager.getInstance().switchMicStatus()
            }

            override fun onEmojiClicked() {
                ToastUtils.showShort("功能调试中，\n预计11月3日即日上线")
            }

            override fun onMinimizeClicked() {
                showFloatView()
            }

            // Passes mTRTCVoiceRoom, so it relies on initRequestData having run.
            override fun onSortSeat() {
                VoiceRoomSortMicDialog(roomId, mTRTCVoiceRoom) {
                }.run {
                    show(this@RoomLiveFragment.childFragmentManager, tag)
                }
            }
        })
    }

    /**
     * Adapter cleanup is wrapped so that a failure there still lets super.onDestroy run.
     * Navigation happens afterwards, only when nextRoom holds an id above 0. A null password
     * becomes "": for example, (1024, null) opens RoomCommonActivity with extraRoomId 1024 and
     * extraRoomPwd "".
     */
    override fun onDestroy() {
        try {
            mSeatListAdapter.releaseAllViewHolders()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
        if (nextRoom != null && nextRoom!!.first > 0) {
            val num = nextRoom!!.first
            val password = nextRoom!!.second ?: ""
            ARouter.getInstance().build("/module_room/RoomCommonActivity")
                .withInt("extraRoomId", num).withString("extraRoomPwd", password)
                .navigation()
        }
    }


    /**
     * Observers use the fragment itself as lifecycle owner. The seat list is the one input that
     * arrives through mSeatListInterface instead of LiveData.
     */
    override fun initObserve() {
        mViewModel.run {
            // A seat index coming from the view model is entered directly through TRTC enterSeat.
            index.observe(this@RoomLiveFragment) {
                it?.let {
                    progressHoldSeat(it)
                }
            }
            mBoxGift.observe(this@RoomLiveFragment) {
                it?.let {
                    progressGift(it)
                }
            }
            mMicDisableOrEnable.observe(this@RoomLiveFragment) {
                it?.let {
                    progressMicDisableOrEnable(it)
                }
            }
            mRoomInfoBean.observe(this@RoomLiveFragment) {
                it?.let {
                    progressRoomInfo(it)
                }
            }
            mRoomEndLive.observe(this@RoomLiveFragment) {
                it?.let { it1 ->
                    progressRoomEndLive(it1)
                }
            }
            mFloatScreen.observe(this@RoomLiveFragment) {
                it?.let {
                    progressFloatScreen(it)
                }
            }

            mTopThree.observe(this@RoomLiveFragment) {
                it?.let { it1 ->
                    progressTopThree(it1)
                }
            }

            mSelfStatus.observe(this@RoomLiveFragment) {
                it?.let { it1 ->
                    progressSelfStatus(it1)
                }
            }
            mApplyMicTotal.observe(this@RoomLiveFragment) {
                it?.let {
                    mBinding.bbView.setUnReadCount(it)
                }
            }
            // Any non-null kick-out value closes the room screen.
            mKickOutRoom.observe(this@RoomLiveFragment) {
                it?.let {
                    requireActivity().finish()
                }
            }
            mHeartValue.observe(this@RoomLiveFragment) {
                it?.let {
                    mBinding.tvHot.text = it.toString()
                }
            }
            // Only the owner sees the end-of-live dialog, and the activity finishes from the
            // dialog's callback. Other users are handled by progressRoomEndLive.
            mDestroyRoom.observe(this@RoomLiveFragment) {
                if (it != null) {
                    if (RoomManager.getInstance().isOwner) {
                        EndLiveDialog.newInstance(it) {
                            requireActivity().finish()
                        }.run {
                            show(this@RoomLiveFragment.parentFragmentManager, tag)
                        }
                    }
                }
            }
            mBigHeadMainUser.observe(this@RoomLiveFragment) {
                it?.let {
                    progressBigHead(it)
                }
            }

            // The Boolean carried by loading is used here as an admin flag. The sort-mic button
            // shows when the user is the owner or the value is true.
            loading.observe(this@RoomLiveFragment) {
                it?.let {
                    val isAdmin: Boolean =
                        RoomManager.getInstance().isOwner || it == true
                    LogUtils.d(
                        "isAdminisAdmin",
                        RoomManager.getInstance().isOwner,
                        it
                    )
                    mBinding.bbView.sortMicBtn.setVisible(isAdmin)
                }
            }

            // otherUserInfo is requested from progressBigHead. Its attention code hides the follow
            // button when it is 10 or 20 (see isAttention).
            mOtherUserInfo.observe(this@RoomLiveFragment) {
                it?.let {
                    mBinding.titleView.follow?.setVisible(!isAttention(it.attention))
                }
            }
            // Seat updates from the view model are funnelled into progressSeatList.
            mSeatListInterface = object : RoomBaseViewModel.SeatListInterface {
                override fun onSeatListChange(seats: MutableList<SeatBean>) {
                    progressSeatList(seats)
                }
            }
        }
    }

    /**
     * Shows the box-gift result dialog on the parent fragment manager.
     */
    private fun progressGift(it: BoxGift) {
        val gameObtainDialog = GameObtainDialog(it)
        gameObtainDialog.show(parentFragmentManager, gameObtainDialog.tag)
    }

    /**
     * An empty userId resets the header. Otherwise it loads user info (which drives follow
     * visibility), the avatar, the name, the talking wave and the mute state. The mute state
     * starts at 1 and drops to 0 only when isUserMute is exactly false, so null stays 1. The
     * countdown starts only if endTime, in milliseconds, is still in the future.
     */
    private fun progressBigHead(bean: SeatBean) {
        LogUtils.i("mBigHeadMainUser", mViewModel.mBigHeadMainUser.value?.toJson())
        if (TextUtils.isEmpty(bean.userId)) {
            mBinding.imgHead.setEmptyHeader()
        } else {
            bean.userId?.let {
                mViewModel.otherUserInfo(it)
            }

            bean.userAvatar?.let {
                mBinding.imgHead.loadAvatar(it)
            }

            mBinding.imgHead.tvSeatName.text = bean.userName
            mBinding.imgHead.tvSeatName.setTextColor(Color.WHITE)
            mBinding.imgHead.startWave(bean.isTalk)
            mBinding.imgHead.setMuteStatus(1)
            if (bean.isUserMute == false) {
                mBinding.imgHead.setMuteStatus(0)
            }
            if (bean.endTime > System.currentTimeMillis()) {
                mBinding.imgHead.startCountDown(bean.endTime)
            }
            loadAvatarFrame(bean.userId ?: "")
        }
    }

    private fun loadAvatarFrame(userId: String) {
        RoomManager.getInstance().getImUserInfoById(
            listOf(userId)
        ) {
        }

    }

    /**
     * The mute button shows only when onSeatStatus is 1. micEnableOrDisable 2, the same value
     * progressMicDisableOrEnable reports as banned, forces the button off. Otherwise
     * micSpeakOrMute 3 sets it off and 2 sets it on, and any other value leaves it unchanged.
     */
    private fun progressSelfStatus(it: RoomManager.SelfStatus) {
        LogUtils.d("micStatusChanged", it.toJson())
        if (it.onSeatStatus == 1) {
            //上麦了
            mBinding.bbView.muteBtn.setVisible(true)
        } else {
            mBinding.bbView.muteBtn.setVisible(false)
        }
        if (it.micEnableOrDisable == 2) {
            mBinding.bbView.switchMicBtnStatus(false)
        } else {
            if (it.micSpeakOrMute == 3) {
                //主动禁麦
                mBinding.bbView.switchMicBtnStatus(false)
            } else if (it.micSpeakOrMute == 2) {
                mBinding.bbView.switchMicBtnStatus(true)
            }
        }
    }

    /**
     * Takes up to the first three charm avatars and passes null for missing ranks; topThree turns
     * those into "". For example, two users give (avatar0, avatar1, "").
     */
    private fun progressTopThree(it: TopThree) {
        val charmUsers = it.charm_users
        topThree(
            if (charmUsers.size > 0) {
                charmUsers[0].avatar
            } else {
                null
            },
            if (charmUsers.size > 1) {
                charmUsers[1].avatar
            } else {
                null
            },
            if (charmUsers.size > 2) {
                charmUsers[2].avatar
            } else {
                null
            },
        )
    }

    /**
     * Dispatches a broadcast by type: 0 is a gift, 1 a middle loudspeaker, 2 a top loudspeaker, 3
     * a box gift and 4 a box raffle update. Other types are ignored.
     */
    private fun progressFloatScreen(it: FloatScreen) {
        when (it.type) {
            0 -> {
                it.giftMsg?.let { giftMsg ->
                    val num = giftMsg.gift_number * giftMsg.user_seat_list.size
                    // Screen position 1 gets one top banner. Any other position gets one middle
                    // banner per recipient, each naming that recipient.
                    if (giftMsg.is_need_screen && giftMsg.screen_position == 1) {
                        topAnimation(
                            giftMsg.form_avatar,
                            giftMsg.room_id,
                            TopAnimTask.GIFT,
                            mBinding.ffTop,
                            giftMsg.form_nickname,
                            "",
                            num,
                            giftMsg.gift_img
                        )
                    }

                    giftMsg.user_seat_list.forEach { bean ->
                        val seatNum = num / giftMsg.user_seat_list.size
                        if (giftMsg.is_need_screen && giftMsg.screen_position != 1) {
                            middleAnimation(
                                giftMsg.form_avatar,
                                giftMsg.gift_img,
                                seatNum,
                                giftMsg.form_nickname,
                                MiddleAnimTask.GIFT, mBinding.ffMiddle, giftMsg.room_id,
                                giftMsg.form_user_id,
                                bean.to_nickname
                            )
                        }
                    }

                    // A wish is treated as fulfilled when real_num equals wish_num. Its dialog
                    // goes on the activity's fragment manager.
                    giftMsg.wish_list?.forEach { wish ->
                        if (wish.real_num == wish.wish_num) {
                            WishComeTrueDialog.newInstance(wish).run {
                                show(this@RoomLiveFragment.requireActivity().supportFragmentManager, tag)
                            }
                        }
                    }

                    // This return leaves progressFloatScreen itself. Banners and wish dialogs have
                    // already been handled for gifts from any room, but the SVGA plays only for
                    // gifts in the current room.
                    if (giftMsg.room_id != RoomManager.getInstance().roomInfo.room_id) {
                        return
                    }

                    // Goes through startSvgaAnim, so a disabled gift effect skips it.
                    startSvgaAnim(giftMsg.gift_gif, onclick = {
                    })
                }
            }
            1 -> {
                // The loudspeaker's content is passed in the image argument position with a fixed
                // count of 2.
                it.loudSpeaker?.let { speaker ->
                    middleAnimation(
                        speaker.form_avatar,
                        speaker.content,
                        2,
                        speaker.form_nickname,
                        MiddleAnimTask.LOUDER, mBinding.ffMiddle, speaker.room_id,
                        speaker.form_user_id, ""
                    )
                }
            }

            2 -> {
                it.loudSpeaker?.let { speaker ->
                    topAnimation(
                        speaker.form_avatar,
                        speaker.room_id,
                        TopAnimTask.LOUDER,
                        mBinding.ffTop,
                        speaker.form_nickname,
                        speaker.content,
                        0,
                        null
                    )
                }
            }

            3 -> { //盲盒赠送礼物
                val boxBean = it.box
                val userList = boxBean?.to_user
                val gg = mutableMapOf<Int?, Int>()
                userList?.forEach { user ->
                    user.giftContents.forEach { gift ->
                        gg[gift.giftId] = (gg[gift.giftId] ?: 0) + gift.giftNum
                    }
                }
                // The gift animations from the box play only when the box was opened in the
                // current room.
                if (boxBean != null && boxBean.room_id == RoomManager.getInstance().roomInfo.room_id) {
                    boxBean.box_event.giftList.forEach { itRea ->
                        startSvgaAnim(itRea.gift_gif, onclick = {
                        })
                    }
                }

                // Lookup from gift id to gift, used to find each recipient's image. boxBean!!
                // throws if the broadcast has no box.
                val gMap = mutableMapOf<Int?, BoxGift.BoxEvent.Gift>()
                boxBean!!.box_event.giftList.forEach { itRear ->
                    gMap[itRear.id] = itRear
                }

                // One middle banner is queued for each gift line of each recipient. gift_img!!
                // throws when a giftId is not in the box's giftList.
                userList!!.forEach { user ->
                    user.giftContents.forEach {
                        val gift = gMap[it.giftId]
                        middleAnimation(
                            boxBean.avatar,
                            gift?.gift_img!!,
                            it.giftNum,
                            boxBean.nickname,
                            MiddleAnimTask.GIFT,
                            mBinding.ffMiddle,
                            boxBean.room_id,
                            boxBean.user_id,
                            user.nickname
                        )
                    }
                }
            }
            // Same lookup as type 3, but each gift line becomes a top banner reading "送给
            // <nickname>". A missing gift leaves the image null instead of throwing.
            4 -> {//盲盒抽奖更新礼物

                val boxBean = it.box
                val userList = boxBean?.to_user

                val gMap = mutableMapOf<Int?, BoxGift.BoxEvent.Gift>()
                boxBean!!.box_event.giftList.forEach { itRear ->
                    gMap[itRear.id] = itRear
                }
                userList!!.forEach { user ->
                    user.giftContents.forEach {
                        val gift = gMap[it.giftId]
                        topAnimation(
                            boxBean.avatar,
                            boxBean.room_id,
                            TopAnimTask.GIFT,
                            mBinding.ffTop,
                            boxBean.nickname,
                            "送给 ${user.nickname}",
                            it.giftNum,
                            gift?.gift_img
                        )
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendMsgEvent(event: RoomMsgEvent) {
        when (event.type) {

            else -> {}
        }
    }

    /**
     * Entry banners queue on bottomTaskManager in arrival order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterRoomEvent(event: RoomBannerEvent) {
        bottomAnimation(event.url, event.userName, event.sex, event.avatar, event.age)
    }

    /**
     * Entry effects are queued with HIGH priority. They still respect the gift-effect switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterRoomAnimEvent(event: RoomEnterAnimEvent) {
        startSvgaAnim(event.url, TaskPriority.HIGH) {
        }
    }

    private fun bottomAnimation(
        url: String,
        nickName: String,
        sex: Int,
        avatar: String,
        age: Int
    ) {
        val task = BottomTask(
            url, mBinding.svgaBanner, nickName, avatar, age, sex
        ) {
        }
        bottomTaskManager.addTask(true, task as OptimusTask)
    }

    /**
     * Returns without queuing when RoomManager's gift effect is off. A null url throws at url!!.
     */
    private fun startSvgaAnim(
        url: String?,
        taskPriority: TaskPriority = TaskPriority.DEFAULT,
        onclick: (url: String) -> Unit
    ) {
        if (!RoomManager.getInstance().isOpenGiftEffect) {
            LogUtils.d("礼物特效关闭")
            return
        }
        LogUtils.d(url, taskPriority, "gift_task")
        val task = GiftTask(url!!, mBinding.svgaView, onclick)
        task.priority = taskPriority
        taskManager.addTask(true, task)
    }

    /**
     * Same as startSvgaAnim without the effect switch check. It is used for box pre-animations,
     * which must play for the raffle or box callback to be reachable.
     */
    private fun startSvgaAnimWithOutSwitch(
        url: String?,
        taskPriority: TaskPriority = TaskPriority.DEFAULT,
        onclick: (url: String) -> Unit
    ) {
        val task = GiftTask(url!!, mBinding.svgaView, onclick)
        task.priority = taskPriority
        taskManager.addTask(true, task)
    }

    /**
     * The Boolean argument is not read. The owner finishes immediately only when mDestroyRoom has
     * no broadcast_record; otherwise the mDestroyRoom observer's EndLiveDialog closes the screen.
     * Others wait 1000 ms, and the isAdded check keeps requireActivity from throwing if the
     * fragment is gone by then.
     */
    private fun progressRoomEndLive(it: Boolean) {
        ToastUtils.showShort("直播结束")
        if (RoomManager.getInstance().isOwner) {
            val bean = mViewModel.mDestroyRoom.value
            if (bean?.broadcast_record == null) {
                requireActivity().finish()
            }
        } else {
            mBinding.bbView.postDelayed({
                if (isAdded) {
                    requireActivity().finish()
                }
            }, 1000)
        }

    }

    /**
     * The background is loaded even when the info is null. The subtitle is built as "<category> |
     * ID:<number>". public_chat_status 1 enables chat input, and seat_score_status 2 turns on seat
     * scores.
     */
    private fun progressRoomInfo(it: RoomInfoBean?) {
        mBinding.rootBg.load(it?.bg_path)
        it?.let {
            mBinding.titleView.initTitleView(
                it.room_name, (it.room_category_name
                        + " | ID:" + it.room_number),
                it.cover_path, "", "", "", ""
            )
            setUserInputStatus(it.public_chat_status == 1)
            mBinding.tvHot.text = it.heat_value.toString()
            RoomManager.getInstance().updateSeatScore(it.seat_score_status == 2)
            it.wish_list?.let {
                mBinding.wishView.setData(it)
                mBinding.wishView.setMWishViewListener(object :
                    WishView.WishViewListener {
                    // Gifting toward a wish is refused when the current user is the room owner.
                    // Otherwise the panel targets RoomManager's big-head user and carries the
                    // tapped wish.
                    override fun onBackButtonClicked(data: Wish) {
                        val roomInfoBean = RoomManager.getInstance().roomInfo
                        var giftDialog: RoomSelectGiftDialog? = null
                        val seatBean = RoomManager.getInstance().mBigHeadMainUser
                        if (RoomManager.getInstance().selfId == roomInfoBean.owner_id) {
                            ToastUtils.showShort("无法送礼给自己")
                            return
                        }
                        giftDialog =
                            roomInfoBean?.let { infoBean ->
                                RoomSelectGiftDialog(
                                    requireActivity(),
                                    null, infoBean, null,
                                    seatBean, data
                                )
                            }
                        XPopup.Builder(context)
                            .isViewMode(false)
                            .autoOpenSoftInput(false)
                            .hasShadowBg(true)
                            .isCenterHorizontal(true)
                            .borderRadius(XPopupUtils.dp2px(context, 15f))
                            .asCustom(giftDialog)
                            .show()
                    }
                })
            }
        }
    }

    /**
     * Disabling input also closes any open send-message dialog, so a message can't be sent after
     * chat is turned off.
     */
    private fun setUserInputStatus(enable: Boolean) {
        mBinding.bbView.setEnterStatus(enable)
        if (!enable) {
            DialogManager.dismissSendMsgDialog()
        }
    }

    /**
     * Null avatars become "", so the title view always receives three strings.
     */
    fun topThree(
        top0: String?,
        top1: String?,
        top2: String?
    ) {
        mBinding.titleView.setTopThree(
            top0 ?: "",
            top1 ?: "",
            top2 ?: ""
        )
    }

    /**
     * Only 2 means banned; any other value shows the "allowed" toast.
     */
    private fun progressMicDisableOrEnable(it: Int) {
        if (it == 2) {
            ToastUtils.showShort("你已被禁止使用麦克风")
        } else {
            ToastUtils.showShort("你可以使用麦克风了")
        }
    }

    /**
     * The view model's moveSeat runs in the TRTC callback whatever errCode comes back.
     */
    private fun progressMoveSeat(index: Int) {
        mTRTCVoiceRoom.moveSeat(index) { errCode, msg ->
            LogUtils.i(TAG, "$errCode $msg")
            mViewModel.moveSeat(index)
        }

    }

    fun progressLeaveSeat(index: Int) {
        mTRTCVoiceRoom.leaveSeat { errCode, msg ->
            LogUtils.i(TAG, "$errCode $msg")
        }

    }

    /**
     * A non-zero TRTC error code shows its message as a toast. The result is logged either way.
     */
    fun progressHoldSeat(index: Int) {
        mTRTCVoiceRoom.enterSeat(index) { errCode, msg ->
            if (errCode != 0) {
                ToastUtils.showShort(msg)
            }
            LogUtils.i(TAG, "$errCode $msg")
        }
    }

    /**
     * Hands the adapter copies made with copy(), not the view model's instances, so later in-place
     * edits to those beans don't change the list the adapter already holds.
     */
    private fun progressSeatList(strings: List<SeatBean>) {
        mSeatListAdapter.submitList(strings.map { it.copy() }.toMutableList())
    }

    override fun createVB(): RoomFragmentLiveRoomBinding {
        return RoomFragmentLiveRoomBinding.inflate(layoutInflater)
    }

    /**
     * The TRTC instance is fetched first because the enter callback, the view model and the seat
     * helpers all use it. In the tryEnterRoom callback, -999 restores the saved self status, 0
     * runs the enterTRTCSuccess hook and sets music audio quality, and any other code shows msg.
     * Seat scores and charm are requested whatever the outcome.
     */
    override fun initRequestData() {

        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(requireContext())

        RoomManager.getInstance().roomInfo.apply {
            // postValue delivers the cached room info to the mRoomInfoBean observer, which runs
            // progressRoomInfo on the main thread.
            mViewModel.mRoomInfoBean.postValue(this)
        }
        mViewModel.getAdminList()
        RoomManager.getInstance().tryEnterRoom(roomId) { errCode, msg, selfStatus ->
            LogUtils.i(errCode, msg, selfStatus?.toJson())
            when (errCode) {
                -999 -> {
                    restoreRoomStatus()
                }
                0 -> {
                    enterTRTCSuccess()
                    mTRTCVoiceRoom.setAudioQuality(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC)
                }
                else -> {
                    ToastUtils.showShort(msg)
                }
            }
            mViewModel.getSeatUserScoreList(roomId)
            mViewModel.charm(roomId)
        }

        mViewModel.getApplySeatList()
        mViewModel.mTRTCVoiceRoom = mTRTCVoiceRoom
        // RoomManager receives TRTC delegate callbacks and forwards them to the view model through
        // setVoiceRoomInterface.
        RoomManager.getInstance().apply {
            setVoiceRoomInterface(mViewModel)
            mTRTCVoiceRoom.setDelegate(this)
        }

    }

    /**
     * Re-applies RoomManager's stored self status to the bottom bar, without waiting for a new
     * status update.
     */
    private fun restoreRoomStatus() {
        progressSelfStatus(RoomManager.getInstance().selfStatus)
    }

    /**
     * Empty hook run after a successful room entry, for subclasses to override.
     */
    open fun enterTRTCSuccess() {

    }

    /**
     * Attention codes 10 and 20 count as already following, which hides the follow button.
     */
    private fun isAttention(attention: Int): Boolean {
        return attention == 10 || attention == 20
    }

    companion object {
        /**
         * Tag used by the seat move, leave and enter logs.
         */
        const val TAG = "RoomBaseFragment"
    }
}
