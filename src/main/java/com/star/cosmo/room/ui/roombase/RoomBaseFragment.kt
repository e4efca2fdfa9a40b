/*
 * Runs a voice-room screen. It builds the status bar, title bar, bottom bar, seat grid, host head
 * and message pane, enters the room through RoomManager and the shared TRTCVoiceRoom, and renders
 * the view model's LiveData. Floating-screen signals, EventBus events and gift boxes become
 * animation tasks on four OptimusTaskManager queues: full-screen SVGA gifts, top banners, middle
 * banners and the bottom entry banner. Seat taps pick a self, management, profile, move or
 * take-seat flow from the caller's role and the seating type. Room switches go through nextRoom: a
 * handler stores the target id and password and finishes the activity, and onDestroy then opens
 * the new room.
 */
package com.star.cosmo.room.ui.roombase

import android.graphics.Color
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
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
import com.star.cosmo.base.task.OptimusTaskManager
import com.star.cosmo.base.task.TaskPriority
import com.star.cosmo.base.utils.RegisterEventBus
import com.star.cosmo.common.event.RoomBannerEvent
import com.star.cosmo.common.event.RoomEnterAnimEvent
import com.star.cosmo.common.event.RoomEvent
import com.star.cosmo.common.helper.EnterRoomHelper
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.ActivityWindowLifecycle
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.SeatTableAdapter
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.bean.signalling.BoxGift
import com.star.cosmo.room.bean.signalling.FloatScreen
import com.star.cosmo.room.bean.signalling.TopThree
import com.star.cosmo.room.databinding.RoomFragmentBaseRoomBinding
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
import com.star.cosmo.room.ui.dialog.sortmic.VoiceRoomSortMicDialog
import com.star.cosmo.room.ui.message.RoomMessageFragment
import app.room.actions.SeatGameBannerListener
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
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RegisterEventBus
@AndroidEntryPoint
open class RoomBaseFragment :
    Hilt_RoomBaseFragment<RoomFragmentBaseRoomBinding, RoomBaseViewModel>() {

    override val mViewModel: RoomBaseViewModel by viewModels()
    /**
     * Assigned only in initRequestData from TRTCVoiceRoom.sharedInstance, so every seat call and
     * the sort-mic dialog depend on that method having run. The same instance is handed to the
     * view model, and RoomManager is set as its delegate.
     */
    lateinit var mTRTCVoiceRoom: TRTCVoiceRoom

    /**
     * Queue for full-screen gift effects drawn on svgaView, fed by startSvgaAnim and
     * startSvgaAnimWithOutSwitch. The next three queue top banners (TopAnimTask), middle banners
     * (MiddleAnimTask) and the entry banner (BottomTask), so each kind is queued on its own.
     */
    val taskManager = OptimusTaskManager("group1")
    val topAnimtaskManager = OptimusTaskManager("group2")
    val middleTaskManager = OptimusTaskManager("group3")
    val bottomTaskManager = OptimusTaskManager("group4")
    /**
     * Created in initView and placed into fl_msg_root as a child fragment.
     */
    lateinit var mMessageFragment: RoomMessageFragment

    /**
     * Pending room switch: first is the target room id, second an optional password. It is set
     * just before the activity finishes. onDestroy navigates only when the id is above zero and
     * sends a null password as an empty one.
     */
    var nextRoom: Pair<Int, String?>? = null

    /**
     * Read once on first use. It falls back to 0 when there are no arguments, and Bundle.getInt
     * also returns 0 for a missing key.
     */
    val roomId by lazy {
        arguments?.getInt("roomId") ?: 0
    }

    /**
     * Called from the tryEnterRoom callback only when the result code is 0, just before the audio
     * quality is set. It is empty in this class.
     */
    open fun enterTRTCSuccess() {
    }

    /**
     * Order here: immersive status bar, title and bottom bars, message fragment, seat grid, then
     * roomId is copied into the view model. The click listeners set up here read LiveData values
     * at click time, not at setup.
     */
    override fun RoomFragmentBaseRoomBinding.initView() {
        ImmersionBar.with(this@RoomBaseFragment, false).apply {
            transparentBar()
            fullScreen(false)
            statusBarView(mBinding.statusBarView)
            statusBarDarkFont(true)
        }.init()
        initTitleView()
        initBottomView()

        // replace clears whatever fragment fl_msg_root already holds, so rebuilding the view
        // leaves one message fragment there.
        mMessageFragment = RoomMessageFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_msg_root, mMessageFragment, mMessageFragment.tag).commit()
        initListAdapter()
        addHeadChangedListener()
        mViewModel.mRoomId = roomId

        // Shows the current room notice in an input-confirm popup using the room_dialog_notice
        // layout. The notice is read when tapped, so later room-info updates are reflected, and
        // the popup is destroyed on dismiss.
        mBinding.tvNotice.setOnClickListener {
            val s = mViewModel.mRoomInfoBean.value?.notice
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asInputConfirm(null, s, null, null, null, null, R.layout.room_dialog_notice)
                .show()
        }
        mBinding.tvHot.setOnClickListener {

        }
        // The game view's back action opens the singing-game dialog for this room in the parent
        // fragment manager.
        mBinding.gvView.mGameViewListener = object : GameView.GameViewListener {
            override fun onBackButtonClicked(data: String) {
                GameSingingDialog(roomId).apply {
                    show(this@RoomBaseFragment.parentFragmentManager, tag)
                }
            }
        }
        // The banner listener receives the fragment itself, and the game view is given this room's
        // id.
        mBinding.gvView.bannerClickListener = SeatGameBannerListener(this@RoomBaseFragment)
        mBinding.gvView.setData(roomId)
    }

    private fun addHeadChangedListener() {
        mBinding.imgHead.addOnAttachStateChangeListener(object :
            View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View) {
            }

            override fun onViewAttachedToWindow(p0: View) {
            }
        })
    }

    /**
     * Queues a top banner. A tap hands back a room id. If it equals this screen's room, only a
     * toast appears. Otherwise EnterRoomHelper runs its entry flow, and once that yields a
     * password the switch is stored in nextRoom and the activity finishes, so onDestroy opens the
     * target room.
     */
    private fun topAnimation(
        avatar: String?,
        roomId: Int,
        type: Int,
        topView: View,
        aName: String?,
        msg: String?,
        num: Int,
        giftUrl: String?
    ) {
        val topAnimTask =
            TopAnimTask(avatar, topView, type, aName, num, msg, giftUrl, roomId) {
                // Inside the lambda, this.roomId is the fragment's property and it is the id from
                // the tapped banner. The roomId parameter of this method is not consulted.
                if (this.roomId == it) {
                    ToastUtils.showShort("你已在房间中")
                    return@TopAnimTask
                }
                EnterRoomHelper.getInstance().startEnterRoom(requireActivity(), it) { password ->
                    nextRoom = Pair(it, password)
                    requireActivity().finish()
                }
            }
        topAnimtaskManager.addTask(true, topAnimTask)
    }

    /**
     * Same flow as topAnimation for middle banners. Here the tap handler ignores the value it
     * receives and uses the roomId parameter captured from the call, so the banner always leads to
     * the room it was built for.
     */
    private fun middleAnimation(
        avatar: String?,
        msg: String?,
        num: Int,
        nickname: String?,
        type: Int,
        view: View,
        roomId: Int,
        fromId: Int,
        toName: String?
    ) {

        val middleTask = MiddleAnimTask(
            avatar, msg, num, nickname, type, view, roomId, fromId, toName
        ) {
            // this.roomId is the fragment's room and roomId is the parameter shadowing it. Equal
            // ids only give a toast.
            if (this.roomId == roomId) {
                ToastUtils.showShort("你已在房间中")
            } else {
                EnterRoomHelper.getInstance().startEnterRoom(requireActivity(), roomId) { password ->
                    nextRoom = Pair(roomId, password)
                    requireActivity().finish()
                }
            }
        }
        middleTaskManager.addTask(true, middleTask)
    }

    override fun onResume() {
        super.onResume()
        // Cached room state belongs to the last room only
        val last_room_id = MMKV.mmkvWithID("room_map")?.decodeInt("last_room_id")
        if (last_room_id == null || last_room_id != roomId) {
            MMKV.mmkvWithID("room_map")?.clear()
        }

    }


    /**
     * Any RoomEvent triggers a switch: roomID becomes the target and msg is later sent as the room
     * password. A roomID of 0 or less still finishes the activity but opens nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendMsgEvent(event: RoomEvent) {
        nextRoom = Pair(event.roomID, event.msg)
        requireActivity().finish()
    }

    /**
     * Forwards the entry-banner event to the bottom banner queue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterRoomEvent(event: RoomBannerEvent) {
        bottomAnimation(event.url, event.userName, event.sex, event.avatar, event.age)
    }

    /**
     * Entry effects are queued with HIGH priority, but they still pass through startSvgaAnim, so
     * nothing plays when gift effects are switched off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterRoomAnimEvent(event: RoomEnterAnimEvent) {
        startSvgaAnim(event.url, priority = TaskPriority.HIGH) { }
    }

    /**
     * Null strings become empty strings before the task is built on svgaBanner. The completion or
     * click callback does nothing.
     */
    private fun bottomAnimation(url: String?, nickName: String?, sex: Int, avatar: String?, age: Int) {
        val bottomTask = BottomTask(url ?: "", mBinding.svgaBanner, nickName ?: "", avatar ?: "", age, sex) { }
        bottomTaskManager.addTask(true, bottomTask)
    }

    /**
     * Binds the seat adapter to the grid, makes the host head open the host's profile, and routes
     * seat taps.
     */
    private fun initListAdapter() = mBinding.run {
        rvSeat.adapter = mSeatListAdapter
        // Every seat-list change is resubmitted as fresh copies, so item animations are off to
        // keep those rebinds from animating.
        rvSeat.itemAnimator = null
        mSeatListAdapter.setRvList(rvSeat)
        imgHead.setOnClickListener {
            mViewModel.mBigHeadMainUser.value?.let {
                DialogManager.showPersonDialog(it.userId.toString())
            }
        }
        // An occupied seat opens SelftDialog for oneself, SeatManagerDialog for an owner or admin,
        // and the profile for anyone else. On an empty seat the owner gets only a toast. Everyone
        // else moves seats when already seated or takes the seat otherwise. Seating type two
        // routes both cases to holdSeat in the view model. The seat number is position + 1, so the
        // third cell (position 2) targets seat 3.
        mSeatListAdapter.onItemClick = { seatBean, position ->
            if (seatBean.isUsed) { //有人
                // seatBean.userId is a String, so selfId is converted to text before comparing.
                if (seatBean.userId == RoomManager.instance.selfId.toString()) {
                    mViewModel.mRoomInfoBean.value?.let {
                        SelftDialog(
                            it,
                            RoomManager.instance.selfStatus.micSpeakOrMute,
                            position
                        ) { progressLeaveSeat(position) }
                            .apply { show(this@RoomBaseFragment.parentFragmentManager, tag) }
                    }
                } else if (RoomManager.instance.isOwner || RoomManager.instance.isAdmin) {
                    // The dialog is shown only when both the room info and the seat's userId are
                    // non-null, because the trailing ?.apply sees null otherwise. The variable
                    // named isAdmin carries isUserOnline's result.
                    mViewModel.mRoomInfoBean.value?.let { roomInfoBean ->
                        seatBean.userId?.let { userId ->
                            val onSeatUserInfo = mViewModel.findSeatByUserId(userId.toInt())
                            val isAdmin = mViewModel.isUserOnline(userId.toInt())
                            SeatManagerDialog(
                                roomInfoBean,
                                userId.toInt(),
                                seatBean.index,
                                seatBean,
                                "",
                                isAdmin,
                                onSeatUserInfo?.isSeatMute == true
                            ) { }
                        }?.apply { show(this@RoomBaseFragment.childFragmentManager, tag) }
                    }
                } else {
                    DialogManager.showPersonDialog(seatBean.userId.toString())
                }
            } else {//空
                if (RoomManager.instance.isOwner) {
                    ToastUtils.showShort("房主无法切换座位")
                } else {
                    // A seated user moves through TRTC moveSeat. A user not on a seat enters
                    // through enterSeat.
                    if (RoomManager.instance.isSelfOnSeat()) {
                        if (mViewModel.isSeatingTypeTwo()) {
                            mViewModel.holdSeat(roomId, position + 1)
                        } else {
                            progressMoveSeat(position + 1)
                        }

                    } else {
                        if (mViewModel.isSeatingTypeTwo()) {
                            mViewModel.holdSeat(roomId, position + 1)
                        } else {
                            progressHoldSeat(position + 1)
                        }
                    }
                }
            }
        }
    }


    /**
     * Wires title-bar actions. Owners and admins get the configuration dialog from the menu, and
     * others get a right-side drawer.
     */
    open fun initTitleView() {
        mBinding.titleView.addTitleViewListener(object : LiveTitleView.TitleViewListener {
            override fun onBackButtonClicked() = showFloatView()

            override fun onFollowClicked() {
                mViewModel.mBigHeadMainUser.value?.let {
                    // Follow is requested only when both userNum and userId are present on the
                    // host seat.
                    if (it.userNum != null && it.userId != null) {
                        mViewModel.relation(it.userId!!)
                    }
                }
            }

            override fun onMenuClicked() {
                if (RoomManager.instance.isOwner || RoomManager.instance.isAdmin) {
                    val mRoomInfoBean = mViewModel.mRoomInfoBean.value
                    val voiceRoomConfigDialog = VoiceRoomConfigDialog(mRoomInfoBean)
                    voiceRoomConfigDialog.show(childFragmentManager, voiceRoomConfigDialog.tag)
                    // Dismissing from the configuration dialog finishes the activity.
                    voiceRoomConfigDialog.setDismissClickListener {
                        requireActivity().finish()
                    }
                    // On success, mode 2 sets seating_type 2 in RoomManager's room info, turns
                    // apply-on-seat on and, if the user is not seated, enters seat index 0. Any
                    // other mode clears the apply list. A failure only shows the returned message.
                    voiceRoomConfigDialog.setMicModelClickListener {
                        mViewModel.micModelControl(it) { success, msg ->
                            if (success) {
                                if (it == 2) {
                                    RoomManager.instance.roomInfo.seating_type = 2
                                    mViewModel.updateApplyOnSeat(true)
                                    if (!RoomManager.instance.isSelfOnSeat()) {
                                        progressHoldSeat(0)
                                    }
                                } else {
                                    mViewModel.clearApplyList()
                                }
                            } else {
                                ToastUtils.showShort(msg)
                            }
                        }
                    }
                    voiceRoomConfigDialog.setRoomEffectClickListener {
                        showMixerView()
                    }
                    voiceRoomConfigDialog.setShowFloatViewClickListener {
                        showFloatView()
                    }

                } else {
                    // The drawer for non-managers: share and help show only toasts, config does
                    // nothing, and rank opens the ranking page for this room.
                    ListDrawerPopupView(requireContext(),
                        object : ListDrawerPopupView.ListDrawerViewListener {
                            override fun onShareConfirm() {
                                ToastUtils.showShort("分享")
                            }

                            override fun onConfigConfirm() {
                            }

                            override fun onRankConfirm() {
                                ARouter.getInstance()
                                    .build("/module_room/VoiceRoomRankActivity")
                                    .withInt("extraRoomId", roomId).navigation()
                            }

                            override fun onHelpConfirm() {
                                ToastUtils.showShort("功能未开启")
                            }
                        })
                        .let { detailDrawer ->
                            XPopup.Builder(requireContext())
                                .popupPosition(PopupPosition.Right)
                                .hasStatusBarShadow(true)
                                .asCustom(detailDrawer)
                                .show()
                        }
                }

            }

            override fun onRankClicked() {
                ARouter.getInstance().build("/module_room/VoiceRoomRankActivity")
                    .withInt("extraRoomId", roomId).navigation()
            }

            override fun onAvatarClicked() {
                mViewModel.mBigHeadMainUser.value?.let {
                    DialogManager.showPersonDialog(it.userId.toString())
                }
            }
        })
    }

    /**
     * Minimizes by attaching ActivityWindowLifecycle to the application and finishing the
     * activity. nextRoom is left as it is, so onDestroy navigates only if a switch was already
     * pending.
     */
    fun showFloatView() {
        ActivityWindowLifecycle.with(activity?.application!!)
        activity?.finish()
    }

    /**
     * The recipient list is the host seat at index 0 followed by RoomManager's seats, so every
     * seat sits one place later in the dialog than in the seat list. Nothing opens while the seat
     * list is null.
     */
    fun showGiftView() {
        val seatBean = mViewModel.mBigHeadMainUser.value
        val mSeatList = RoomManager.instance.mSeatList
        val selfId = RoomManager.instance.selfId
        mSeatList?.let {

            val boxSelectGiftDialog =
                RoomSelectGiftDialog(requireActivity(), ArrayList<SeatBean?>(it).apply {
                    add(0, seatBean)
                }, mViewModel.mRoomInfoBean.value!!, selfId)
            // Choosing a box plays its pre-animation even with gift effects off. Tapping that
            // animation calls raffle with count 1 for the chosen seats.
            boxSelectGiftDialog.boxCallback = { gift, num, seats, box ->
                startSvgaAnimWithOutSwitch(box.pre_svga, onclick = {
                    mViewModel.raffle(gift, num, 1, roomId, seats) { }
                })
            }
            XPopup.Builder(context)
                .isViewMode(false).autoOpenSoftInput(false).hasShadowBg(true)
                .isCenterHorizontal(true).borderRadius(XPopupUtils.dp2px(context, 15f))
                .asCustom(boxSelectGiftDialog)
                .show()
        }


    }

    /**
     * Opens the gift panel aimed at the event's user. The target seat's index comes from the view
     * model's seat lookup, or 0 when the user is not seated. No seat list and no self id are
     * passed, so fromSeat alone names the recipient.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRewardEvent(message: RewardEvent?) {
        //打开礼物页
        val onSeatUserInfo = mViewModel.findSeatByUserId(message?.user?.user_id!!)
        val fromSeat = SeatBean()
        fromSeat.index = onSeatUserInfo?.index ?: 0
        fromSeat.userName = message.user?.nickname
        fromSeat.userId = message.user?.user_id.toString()
        fromSeat.userAvatar = message.user?.avatar
        mViewModel.mRoomInfoBean.value?.let {
            XPopup.Builder(context)
                .isViewMode(false).autoOpenSoftInput(false).hasShadowBg(true)
                .isCenterHorizontal(true).borderRadius(XPopupUtils.dp2px(context, 15f))
                .asCustom(
                    RoomSelectGiftDialog(
                        requireActivity(),
                        null,
                        it,
                        null,
                        fromSeat
                    )
                )
                .show()
        }
    }


    /**
     * Same path as the gift dialog's box callback: the pre-animation bypasses the effects switch
     * and a tap starts the raffle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxEvent(boxEvent: BoxEvent) {
        startSvgaAnimWithOutSwitch(boxEvent.box.pre_svga, onclick = {
            mViewModel.raffle(boxEvent.boxId, boxEvent.num, 1, roomId, boxEvent.seats) { }
        })
    }

    fun showC2ChatView() {
        VoiceRoomMessageDialog().apply {
            show(this@RoomBaseFragment.childFragmentManager, tag)
        }

    }

    fun showEmojiView() {
        EmojiDialog().apply {
            show(this@RoomBaseFragment.childFragmentManager, tag)
        }
    }

    fun showMixerView() {
        MixerDialog().apply {
            show(this@RoomBaseFragment.childFragmentManager, tag)
        }
    }

    /**
     * Wires bottom-bar actions to the dialogs and helpers in this class. The sort-mic dialog gets
     * a callback that reloads seat scores for this room.
     */
    open fun initBottomView() {
        mBinding.bbView.addBottomBarViewListener(object : BottomBarView.BottomBarViewListener {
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
                RoomManager.instance.switchMicStatus()
            }

            override fun onEmojiClicked() {
                ToastUtils.showShort("功能调试中")
            }

            override fun onMinimizeClicked() {
                showFloatView()
            }

            override fun onSortSeat() {
                VoiceRoomSortMicDialog(roomId, mTRTCVoiceRoom) { mViewModel.getSeatUserScoreList(roomId) }.apply {
                    show(this@RoomBaseFragment.childFragmentManager, tag)
                }
            }
        })
    }

    /**
     * Property initializers run at construction, so the adapter exists before initView binds it,
     * although it is declared here.
     */
    private val mSeatListAdapter = SeatTableAdapter()

    /**
     * Seat view holders are released first, and any exception is only printed so super.onDestroy
     * still runs. Then a recorded switch with a positive id opens RoomCommonActivity. For example,
     * nextRoom (1305, null) navigates with room 1305 and an empty password.
     */
    override fun onDestroy() {
        try {
            mSeatListAdapter.releaseAllViewHolders()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()

        nextRoom?.let {
            if (it.first > 0) {
                val extraRoomPwd = nextRoom?.second ?: ""
                ARouter.getInstance()
                    .build("/module_room/RoomCommonActivity")
                    .withInt("extraRoomId", it.first)
                    .withString("extraRoomPwd", extraRoomPwd).navigation()
            }
        }

    }

    /**
     * Every observer uses the fragment as lifecycle owner, and most skip null values. Seat-list
     * changes arrive through SeatListInterface instead of LiveData.
     */
    override fun initObserve() {
        // A posted seat index makes this user enter that seat through TRTC.
        mViewModel.index.observe(this) {
            it?.let { it1 -> progressHoldSeat(it1) }
        }
        mViewModel.mBoxGift.observe(this) {
            it?.let { boxGift -> progressGift(boxGift) }
        }
        mViewModel.mMicDisableOrEnable.observe(this) {
            it?.let { it1 -> progressMicDisableOrEnable(it1) }
        }
        mViewModel.mRoomInfoBean.observe(this, Observer {
            it?.let { it1 -> progressRoomInfo(it1) }
        })

        mViewModel.mRoomEndLive.observe(this) {
            it?.let { it1 -> progressRoomEndLive(it1) }
        }

        mViewModel.mFloatScreen.observe(this) {
            it?.let { it1 -> progressFloatScreen(it1) }
        }
        mViewModel.mTopThree.observe(this) {
            it?.let { it1 -> progressTopThree(it1) }
        }
        mViewModel.mSelfStatus.observe(this) {
            it?.let { it1 -> progressSelfStatus(it1) }
        }
        mViewModel.mApplyMicTotal.observe(this) {
            it?.let { it1 -> mBinding.bbView.setUnReadCount(it1) }
        }
        // Any non-null kick-out value ends the screen.
        mViewModel.mKickOutRoom.observe(this) {
            it?.let {
                requireActivity().finish()
            }
        }
        // Only the owner sees EndLiveDialog, and closing it finishes the activity. Other users
        // leave through progressRoomEndLive instead.
        mViewModel.mDestroyRoom.observe(this) {
            if (it != null && RoomManager.instance.isOwner) {
                EndLiveDialog.newInstance(it) { requireActivity().finish() }
                    .apply {
                        show(this@RoomBaseFragment.parentFragmentManager, tag)
                    }
            }
        }
        mViewModel.mBigHeadMainUser.observe(this) {
            it?.let { it1 -> progressBigHead(it1) }
        }
        // tvHot is also set from room info in progressRoomInfo. Whichever update arrives last is
        // shown.
        mViewModel.mHeartValue.observe(this, Observer {
            it?.let {
                mBinding.tvHot.text = it.toString()
            }

        })

        // The sort-mic button is visible for the owner, or for anyone when this value is true.
        mViewModel.loading.observe(this) {
            it?.let {
                val vis = RoomManager.instance.isOwner || it
                LogUtils.d("isAdminisAdmin", RoomManager.instance.isOwner, it)
                (mBinding.bbView.sortMicBtn.setVisible(vis))
            }
        }

        // The follow button is hidden when attention is 10 or 20 and shown for any other value.
        mViewModel.mOtherUserInfo.observe(this) {
            it?.let { it1 ->
                mBinding.titleView.follow?.setVisible(!isAttention(it1.attention))
            }
        }

        mViewModel.mSeatListInterface = object : RoomBaseViewModel.SeatListInterface {
            override fun onSeatListChange(list: MutableList<SeatBean>) {
                progressSeatList(list)
            }
        }
    }

    /**
     * Shows GameObtainDialog for the received box gift in the parent fragment manager.
     */
    private fun progressGift(boxGift: BoxGift) {
        GameObtainDialog(boxGift).apply {
            show(this@RoomBaseFragment.parentFragmentManager, tag)
        }
    }

    /**
     * An empty or null userId resets the head. Otherwise it asks for the user's info, whose result
     * drives follow-button visibility through mOtherUserInfo, then fills charm, avatar, white
     * name, talk wave and mute icon. The countdown starts only when endTime is later than the
     * current epoch millis, and IM info is requested for the avatar frame.
     */
    private fun progressBigHead(seatBean: SeatBean) {
        LogUtils.i("mBigHeadMainUser", mViewModel.mBigHeadMainUser.value?.let { toJson(it) })
        if (TextUtils.isEmpty(seatBean.userId)) {
            mBinding.imgHead.setEmptyHeader()
        } else {
            seatBean.userId?.let {
                mViewModel.otherUserInfo(it)
            }
            mBinding.imgHead.setCharmVisible(seatBean.isOffScore)
            mBinding.imgHead.setCharm(seatBean.seatScore)
            val userAvatar = seatBean.userAvatar
            userAvatar?.let {
                mBinding.imgHead.loadAvatar(it)
            }
            mBinding.imgHead.tvSeatName.text = seatBean.userName
            mBinding.imgHead.tvSeatName.setTextColor(Color.WHITE)
            mBinding.imgHead.startWave(seatBean.isTalk)
            mBinding.imgHead.setMuteStatus(1)
            if (!seatBean.isUserMute) {
                mBinding.imgHead.setMuteStatus(0)
            }
            if (seatBean.endTime > System.currentTimeMillis()) {
                mBinding.imgHead.startCountDown(seatBean.endTime)
            }

            loadAvatarFrame(seatBean.userId ?: "")


        }
    }

    /**
     * Wraps the single id in a list for getImUserInfoById. The callback ignores the result.
     */
    private fun loadAvatarFrame(userId: String) {
        val list = listOf(userId)
        RoomManager.instance.getImUserInfoById(list) { }
    }

    /**
     * The mute button shows only when onSeatStatus is 1. micEnableOrDisable 2 forces the mic
     * button off. Otherwise micSpeakOrMute 3 turns it off and 2 turns it on, and any other value
     * leaves it unchanged.
     */
    private fun progressSelfStatus(status: RoomManager.SelfStatus) {
        LogUtils.d("micStatusChanged", toJson(status))
        if (status.onSeatStatus == 1) {
            mBinding.bbView.muteBtn.setVisible(true)
        } else {
            mBinding.bbView.muteBtn.setVisible(false)
        }

        if (status.micEnableOrDisable == 2) {
            mBinding.bbView.switchMicBtnStatus(false)
        } else {
            if (status.micSpeakOrMute == 3) {
                mBinding.bbView.switchMicBtnStatus(false)
            } else if (status.micSpeakOrMute == 2) {
                mBinding.bbView.switchMicBtnStatus(true)
            }
        }
    }

    /**
     * getOrNull lets fewer than three charm users through. Missing ranks become null and then
     * empty strings in topThree.
     */
    private fun progressTopThree(topThree: TopThree) {
        topThree.charm_users.let {
            topThree(it.getOrNull(0)?.avatar, it.getOrNull(1)?.avatar, it.getOrNull(2)?.avatar)
        }
    }

    /**
     * Type 0 is a gift, types 1 and 2 are loudspeaker messages as middle and top banners, types 3
     * and 4 are box results as middle and top banners. Other types do nothing.
     */
    private fun progressFloatScreen(floatScreen: FloatScreen) {
        when (floatScreen.type) {
            0 -> {
                floatScreen.giftMsg?.let {
                    // Total shown on the top banner. For example, gift_number 5 sent to 3 seats
                    // gives 15.
                    val countGiftNum = it.gift_number * it.user_seat_list.size
                    // screen_position 1 gives one top banner, naming the recipient when there is
                    // exactly one and using the generic text otherwise. Any other position with
                    // is_need_screen gives middle banners instead.
                    if (it.is_need_screen && it.screen_position == 1) {
                        val msg = if (it.user_seat_list.size == 1) {
                            "送给 " + it.user_seat_list[0].to_nickname
                        } else {
                            "赠送"
                        }
                        topAnimation(
                            it.form_avatar,
                            it.room_id,
                            TopAnimTask.GIFT,
                            mBinding.ffTop,
                            it.form_nickname,
                            msg,
                            countGiftNum,
                            it.gift_img
                        )
                    }

                    // One middle banner per recipient. num divides the total back by the recipient
                    // count, so 15 over 3 seats shows 5 each, which equals gift_number. gift_img
                    // fills the message slot.
                    it.user_seat_list.forEach { user_seat_list ->
                        val num = countGiftNum / it.user_seat_list.size
                        if (it.is_need_screen && it.screen_position != 1) {
                            middleAnimation(
                                it.form_avatar,
                                it.gift_img,
                                num,
                                it.form_nickname,
                                MiddleAnimTask.GIFT,
                                mBinding.ffMiddle, it.room_id, it.form_user_id, user_seat_list.to_nickname
                            )
                        }
                    }

                    // Banners are shown for gifts from any room, but the full-screen effect plays
                    // only for gifts in this room. The return leaves the whole method.
                    if (it.room_id != RoomManager.instance.roomInfo.room_id) {
                        return
                    }
                    startSvgaAnim(it.gift_gif, onclick = { })
                }

            }
            1 -> {
                val loudSpeaker = floatScreen.loudSpeaker
                loudSpeaker?.let {
                    middleAnimation(
                        it.form_avatar,
                        it.content,
                        2,
                        it.form_nickname,
                        MiddleAnimTask.LOUDER,
                        mBinding.ffMiddle,
                        it.room_id,
                        it.form_user_id,
                        ""
                    )
                }
            }
            2 -> {
                val loudSpeaker = floatScreen.loudSpeaker
                loudSpeaker?.let {
                    topAnimation(
                        it.form_avatar,
                        it.room_id,
                        TopAnimTask.LOUDER,
                        mBinding.ffTop,
                        it.form_nickname,
                        it.content,
                        0,
                        null
                    )
                }
            }
            3 -> {
                val box = floatScreen.box
                val toUser = box?.to_user
                val countGiftNum = mutableMapOf<Int, Int>()
                toUser?.forEach {
                    it.giftContents.forEach { giftContent ->
                        countGiftNum[giftContent.giftId] =
                            (countGiftNum[giftContent.giftId] ?: 0) + giftContent.giftNum
                    }
                }

                // A null box makes the comparison false, so the box's gift effects play only for
                // this room.
                if (box?.room_id == RoomManager.instance.roomInfo.room_id) {
                    box.box_event.giftList.forEach { giftInfo ->
                        startSvgaAnim(giftInfo.gift_gif, onclick = { })
                    }
                }

                // Maps gift id to gift details for the banner image lookup. A repeated id keeps
                // the last entry.
                val giftInfoMap = mutableMapOf<Int, BoxGift.BoxEvent.Gift?>()
                box?.box_event?.giftList!!.forEach {
                    giftInfoMap[it.id] = it
                }

                // One middle banner per recipient per gift type, each showing that gift's own
                // count, with the box's room.
                toUser!!.forEach { toUser ->
                    toUser.giftContents.forEach { giftContent ->
                        val giftInfo = giftInfoMap[giftContent.giftId]
                        middleAnimation(
                            box.avatar,
                            giftInfo?.gift_img!!,
                            giftContent.giftNum,
                            box.nickname,
                            MiddleAnimTask.GIFT,
                            mBinding.ffMiddle,
                            box.room_id,
                            box.user_id,
                            toUser.nickname
                        )
                    }
                }

            }
            // Same lookup as type 3, but each recipient and gift pair becomes a top banner with
            // the recipient's name and that gift's count. This type plays no full-screen effect.
            4 -> {
                val box = floatScreen.box
                val toUser = box?.to_user

                val giftInfoMap = mutableMapOf<Int, BoxGift.BoxEvent.Gift?>()
                box?.box_event?.giftList!!.forEach {
                    giftInfoMap[it.id] = it
                }

                toUser!!.forEach { toUser ->
                    toUser.giftContents.forEach { giftContent ->
                        val giftInfo = giftInfoMap[giftContent.giftId]
                        topAnimation(
                            box.avatar,
                            box.room_id,
                            TopAnimTask.GIFT,
                            mBinding.ffTop,
                            box.nickname,
                            "送给 " + toUser.nickname,
                            giftContent.giftNum,
                            giftInfo?.gift_img
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns early when RoomManager has gift effects off. Otherwise it queues a GiftTask on
     * svgaView with the given priority, DEFAULT unless stated.
     */
    private fun startSvgaAnim(s: String?, priority: TaskPriority = TaskPriority.DEFAULT, onclick: (String) -> Unit) {
        if (!RoomManager.instance.isOpenGiftEffect) {
            LogUtils.d("礼物特效关闭")
            return
        }
        val giftAnimTask = GiftTask(s!!, mBinding.svgaView, onclick)
        giftAnimTask.setPriority(priority)
        taskManager.addTask(true, giftAnimTask)
    }

    /**
     * Same as startSvgaAnim without the effects switch. Box pre-animations use it, so their raffle
     * taps stay reachable.
     */
    private fun startSvgaAnimWithOutSwitch(s: String?, priority: TaskPriority = TaskPriority.DEFAULT, onclick: (String) -> Unit) {
        val giftAnimTask = GiftTask(s!!, mBinding.svgaView, onclick)
        giftAnimTask.setPriority(priority)

        taskManager.addTask(true, giftAnimTask)
    }

    /**
     * The owner leaves at once only when the destroy-room data has no broadcast_record. Otherwise
     * the EndLiveDialog from the mDestroyRoom observer finishes the activity. Other users leave
     * after one second.
     */
    private fun progressRoomEndLive(b: Boolean) {
        ToastUtils.showShort("直播结束")
        if (RoomManager.instance.isOwner) {
            if (mViewModel.mDestroyRoom.value?.broadcast_record == null) {
                requireActivity().finish()
            }
        } else {
            mBinding.bbView.postDelayed({
                // isAdded guards the delayed call, because the fragment may have left its activity
                // within that second, and requireActivity would then throw.
                if (isAdded) requireActivity().finish()
            }, 1000)
        }
    }

    /**
     * The background loads even for null room info. The subtitle joins category and room number,
     * so "Chat" and 8801 give "Chat | ID:8801". Chat input is on only for public_chat_status 1,
     * and seat scores are on only for seat_score_status 2.
     */
    private fun progressRoomInfo(roomInfoBean: RoomInfoBean?) {
        mBinding.rootBg.load(roomInfoBean?.bg_path)
        roomInfoBean?.let {
            val title = "${it.room_category_name} | ID:${it.room_number}"
            mBinding.titleView.initTitleView(
                it.room_name,
                title,
                it.cover_path,
                "",
                "",
                "",
                ""
            )
            setUserInputStatus(it.public_chat_status == 1)
            mBinding.tvHot.text = it.heat_value.toString()
            RoomManager.instance.updateSeatScore(it.seat_score_status == 2)
        }
    }

    /**
     * Disabling input also closes any open send-message dialog.
     */
    private fun setUserInputStatus(isEnable: Boolean) {
        mBinding.bbView.setEnterStatus(isEnable)
        if (!isEnable) {
            DialogManager.dismissSendMsgDialog()
        }
    }

    /**
     * Null avatars are passed to the title bar as empty strings.
     */
    fun topThree(top1: String?, top2: String?, top3: String?) {
        mBinding.titleView.setTopThree(top1 ?: "", top2 ?: "", top3 ?: "")
    }

    /**
     * Value 2 shows the mic-disabled toast, and any other value shows the mic-enabled toast.
     */
    private fun progressMicDisableOrEnable(int: Int) {
        if (int == 2) {
            ToastUtils.showShort("你已被禁止使用麦克风")
        } else {
            ToastUtils.showShort("你可以使用麦克风了")
        }
    }

    override fun createVB(): RoomFragmentBaseRoomBinding {
        return RoomFragmentBaseRoomBinding.inflate(layoutInflater)
    }

    /**
     * The view model's moveSeat runs in the TRTC callback whatever code comes back. The code and
     * message are only logged.
     */
    private fun progressMoveSeat(position: Int) {
        mTRTCVoiceRoom.moveSeat(position) { code, message ->
            LogUtils.i("RoomBaseFragment", "$code $message")
            mViewModel.moveSeat(position)
        }
    }

    /**
     * Leaves the user's current seat through TRTC. The result is only logged.
     */
    fun progressLeaveSeat(position: Int) {
        mTRTCVoiceRoom.leaveSeat {
                code, message ->
            LogUtils.i("RoomBaseFragment", "$code $message")
        }
    }

    /**
     * A non-zero result code shows TRTC's message as a toast, and every result is logged.
     */
    fun progressHoldSeat(index: Int) {
        mTRTCVoiceRoom.enterSeat(index) { code, message ->
            if (code != 0) {
                ToastUtils.showShort(message)
            }
            LogUtils.i("RoomBaseFragment", "$code $message")


        }
    }

    /**
     * Each SeatBean is copied, so the adapter keeps its own objects rather than the view model's.
     */
    private fun progressSeatList(strings: List<SeatBean>) {
        mSeatListAdapter.submitList(strings.map { it.copy() })
    }

    /**
     * Takes the shared TRTC instance, shows the cached room info, loads admins, then starts the
     * room entry. Code 0 runs the hook and sets audio quality 3, code -999 replays the stored self
     * status, and any other code shows msg. Applicants are then loaded, the view model gets the
     * TRTC instance and becomes RoomManager's voice-room interface, and RoomManager becomes TRTC's
     * delegate.
     */
    override fun initRequestData() {
        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(requireContext())
        val roomInfo = RoomManager.instance.roomInfo
        // postValue delivers the cached info through the mRoomInfoBean observer like any later
        // update.
        mViewModel.mRoomInfoBean.postValue(roomInfo)
        mViewModel.getAdminList()

        RoomManager.instance.tryEnterRoom(roomId) { code, msg, room ->
            LogUtils.i(code, msg, room?.let { toJson(room) })
            when (code) {
                0 -> {
                    enterTRTCSuccess()
                    mTRTCVoiceRoom.setAudioQuality(3)
                }
                -999 -> {
                    restoreRoomStatus()
                }
                else -> {
                    ToastUtils.showShort(msg)
                }
            }
            // Seat scores and charm are reloaded for every result code, including failures.
            mViewModel.getSeatUserScoreList(roomId)
            mViewModel.charm(roomId)
        }

        mViewModel.getApplySeatList()
        mViewModel.mTRTCVoiceRoom = mTRTCVoiceRoom
        RoomManager.instance.setVoiceRoomInterface(mViewModel)
        mTRTCVoiceRoom.setDelegate(RoomManager.instance)
    }

    /**
     * Redraws the mic and seat controls from RoomManager's current self status without asking the
     * server.
     */
    private fun restoreRoomStatus() {
        progressSelfStatus(RoomManager.instance.selfStatus)
    }

    companion object {
        const val TAG = "RoomBaseFragment"
    }

    /**
     * True only for attention values 10 and 20.
     */
    private fun isAttention(attention: Int): Boolean {
        return attention == 10 || attention == 20
    }
}
