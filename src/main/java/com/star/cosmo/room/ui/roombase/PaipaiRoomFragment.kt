/*
 * Runs a voice-room screen with one large host seat and a two-column grid of guest seats. Clicks
 * on seats become enter, move, hold or leave calls on the shared TRTCVoiceRoom, or open profile,
 * management, gift and settings dialogs. Room state arrives from RoomBaseViewModel through
 * LiveData observers and a seat-list callback, and EventBus events also arrive here. Effects are
 * queued on four OptimusTaskManager queues, one for each screen area. Going to another room stores
 * the target in nextRoom and finishes the activity, and onDestroy then opens that room.
 * initRequestData must assign mTRTCVoiceRoom before any seat action runs.
 */
package com.star.cosmo.room.ui.roombase

import android.graphics.Color
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.util.XPopupUtils
import com.star.cosmo.base.ktx.observeLiveData
import app.ui2.setVisible
import com.star.cosmo.base.task.OptimusTaskManager
import com.star.cosmo.base.task.TaskPriority
import com.star.cosmo.base.utils.RegisterEventBus
import com.star.cosmo.common.event.RoomBannerEvent
import com.star.cosmo.common.event.RoomEnterAnimEvent
import com.star.cosmo.common.event.RoomEvent
import com.star.cosmo.common.helper.EnterRoomHelper
import com.star.cosmo.common.ktx.formatNumber2W
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.ActivityWindowLifecycle
import com.star.cosmo.room.adapter.GridSpacingItemDecoration
import com.star.cosmo.room.adapter.SeatPaipaiTableAdapter
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.bean.signalling.BoxGift
import com.star.cosmo.room.bean.signalling.Cp
import com.star.cosmo.room.bean.signalling.FloatScreen
import com.star.cosmo.room.bean.signalling.RelationEnd
import com.star.cosmo.room.bean.signalling.TopThree
import com.star.cosmo.room.R
import com.star.cosmo.room.databinding.RoomFragmentPaipaiRoomBinding
import com.star.cosmo.room.event.BoxEvent
import com.star.cosmo.room.event.RewardEvent
import com.star.cosmo.room.ui.dialog.EmojiDialog
import com.star.cosmo.room.ui.dialog.EndLiveDialog
import room.dialog.GameObtainDialog
import com.star.cosmo.room.ui.dialog.GameSingingDialog
import com.star.cosmo.room.ui.dialog.MixerDialog
import com.star.cosmo.room.ui.dialog.OwnerSelftDialog
import com.star.cosmo.room.ui.dialog.RelationResultDialog
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog
import com.star.cosmo.room.ui.dialog.SeatManagerDialog
import com.star.cosmo.room.ui.dialog.SelftDialog
import com.star.cosmo.room.ui.dialog.VoiceRoomConfigDialog
import com.star.cosmo.room.ui.dialog.VoiceRoomMessageDialog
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
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RegisterEventBus
@AndroidEntryPoint
open class PaipaiRoomFragment : Hilt_PaipaiRoomFragment<RoomFragmentPaipaiRoomBinding, RoomBaseViewModel>() {

    companion object {
        const val TAG = "RoomBaseFragment"
    }

    /**
     * The view model is scoped to this fragment, so each fragment instance gets its own room
     * state.
     */
    override val mViewModel: RoomBaseViewModel by viewModels()

    /**
     * Bundle.getInt returns 0 when the key is missing, and a null arguments bundle also gives 0.
     * Seat and room calls then run with room 0.
     */
    val roomId: Int by lazy {
        arguments?.getInt("roomId") ?: 0
    }

    /**
     * Both fields are assigned later: the message fragment in initView and the voice room in
     * initRequestData. Reading either one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mMessageFragment: RoomMessageFragment
    lateinit var mTRTCVoiceRoom: TRTCVoiceRoom

    /**
     * 礼物特效动画管理器
     */
    val taskManager = OptimusTaskManager("group1")

    /**
     * 飘屏动画管理器
     */
    val topAnimtaskManager = OptimusTaskManager("group2")

    /**
     * 中间屏动画
     */
    val middleTaskManager = OptimusTaskManager("group3")

    /**
     * 横幅动画
     */
    val bottomTaskManager = OptimusTaskManager("group4")

    /**
     * Grid adapter for the guest seats. Adapter position p is seat index p + 1, because index 0 is
     * the big host seat shown by imgHead.
     */
    private var mSeatListAdapter = SeatPaipaiTableAdapter()

    /**
     * Room to open after this screen closes: the room id and an optional password or message.
     * onDestroy navigates only when the id is greater than 0. The room-change paths set it just
     * before calling finish().
     */
    var nextRoom: Pair<Int, String?>? = null

    /**
     * Runs the setup steps in order: status bar, title and bottom bar listeners, message fragment,
     * seat grid, then click handlers. The view model gets roomId here, before initRequestData
     * reads it.
     */
    override fun RoomFragmentPaipaiRoomBinding.initView() {
        ImmersionBar.with(this@PaipaiRoomFragment, false).apply {
            // 透明状态栏，不写默认透明色
            transparentBar()
            fullScreen(false)
            statusBarView(mBinding.statusBarView)
            statusBarDarkFont(true)
            //bar属性初始化
            init()
        }
        initTitleView()
        initBottomView()
        //初始化消息流
        mMessageFragment = RoomMessageFragment()
        val manager = childFragmentManager
        val fragmentTransaction = manager.beginTransaction()
        fragmentTransaction.replace(
            R.id.fl_msg_root, mMessageFragment,
            mMessageFragment.tag
        )
        fragmentTransaction.commit()
        initListAdapter()
        addHeadChangedListener()
        mViewModel.mRoomId = roomId
        // Shows the current notice from the loaded room info in a one-off confirm popup. If room
        // info has not loaded yet, the popup's text is null.
        mBinding.tvNotice.setOnClickListener {
            val roomInfoBean = mViewModel.mRoomInfoBean.value
            XPopup.Builder(context)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asInputConfirm(null, roomInfoBean?.notice, null, null, null, null, com.star.cosmo.room.R.layout.room_dialog_notice).show()
        }
        mBinding.imgHead.setOnClickListener {
            progressHeadClick()
        }
        // The game view's back button opens the singing/game dialog for this room, on the parent
        // fragment manager.
        mBinding.gvView.mGameViewListener = object : GameView.GameViewListener {
            override fun onBackButtonClicked(data: String) {
                val gameSingingDialog = GameSingingDialog(roomId)
                gameSingingDialog.show(parentFragmentManager, gameSingingDialog.tag)
            }
        }
    }

    /**
     * Handles a click on the big host seat, which is seat index 0. If the seat has a user, the
     * click opens the self dialog, the management dialog (admin or owner) or the profile dialog.
     * If the seat is empty, a user already on a seat moves there and anyone else takes it. The
     * exception is seating type two for non-owners, where the view model's holdSeat request is
     * used.
     */
    private fun progressHeadClick() {
        mViewModel.mBigHeadMainUser.value?.let {
            if (it.userId.isNullOrEmpty().not()) {
                if (it.userId == RoomManager.getInstance().selfId.toString()) {
                    showClickSelfSeat(0)
                    return
                }
                if (RoomManager.getInstance().isAdmin || RoomManager.getInstance().isOwner) {
                    showManageDialog(it)
                } else {
                    DialogManager.showPersonDialog(it.userId.toString())
                }
                return
            }
        }
        // Reached only when the big seat is empty or its bean has not been published yet.
        if (RoomManager.getInstance().isSelfOnSeat()) {
            if (mViewModel.isSeatingTypeTwo() && RoomManager.getInstance().isOwner.not()) {
                mViewModel.holdSeat(roomId, 0)
            } else {
                progressMoveSeat(0)
            }
        } else {
            progressHoldSeat(0)
        }
    }

    /**
     * Self dialog for the owner. Its callback answers two action strings: "open_mic" toggles the
     * mic and "leave_seat" leaves the seat. Any other string does nothing. If room info is not
     * loaded, no dialog appears.
     */
    private fun showOnSeatDialog(i: Int) {
        //点击自己
        val roomInfoBean = mViewModel.mRoomInfoBean.value
        if (roomInfoBean != null) {
            val dialog = OwnerSelftDialog(
                roomInfoBean,
                RoomManager.getInstance().selfStatus.micSpeakOrMute,
                i
            ) {
                if (it == "open_mic") {
                    RoomManager.getInstance().switchMicStatus()
                }
                if (it == "leave_seat") {
                    // Passes 0 regardless of the seat index i. progressLeaveSeat does not use its
                    // argument.
                    progressLeaveSeat(0)
                }
            }
            dialog.show(parentFragmentManager, dialog.tag)
        }
    }

    /**
     * Opens the seat management dialog for an occupied seat. The user id string is parsed with
     * toInt() to look up that user's seat and online state. The seat's mute flag counts only when
     * a seat was found and isSeatMute is true. If userId is null, dialog stays null and nothing is
     * shown.
     */
    private fun showManageDialog(seatBean: SeatBean) {
        val roomInfoBean = mViewModel.mRoomInfoBean.value
        if (roomInfoBean != null) {
            val dialog = seatBean.userId?.let {
                val onSeatUserInfo = mViewModel.findSeatByUserId(it.toInt())
                val isAdmin = mViewModel.isUserOnline(it.toInt())
                SeatManagerDialog(
                    roomInfoBean,
                    it.toInt(),
                    seatBean.index,
                    seatBean,
                    "",
                    isAdmin,
                    onSeatUserInfo?.isSeatMute == true
                ) {
                    // SeatManagerDialog kicks, mutes and closes the seat itself; this hears an @ of the user.
                }
            }
            // Shown on childFragmentManager, while the self dialogs use parentFragmentManager.
            dialog?.show(childFragmentManager, dialog.tag)
        }
    }

    /**
     * Queues a top float-screen banner in the group2 queue. When the banner's callback fires with
     * a room id, the same room only shows a toast. Any other room goes through EnterRoomHelper.
     * Its callback stores the target in nextRoom and finishes the activity, and onDestroy then
     * performs the navigation.
     */
    private fun topAnimation(avatar: String?, newRoomId: Int, type: Int, view: View, userName: String?, msgContent: String?, num: Int, giftIcon: String?) {
        topAnimtaskManager.addTask(
            action = true,
            task = TopAnimTask(
                avatar,
                view,
                type,
                userName,
                num,
                msgContent,
                giftIcon,
                newRoomId
            ) { roomId ->
                if (roomId == this.roomId) {
                    ToastUtils.showShort("你已在房间中")
                    return@TopAnimTask
                }
                EnterRoomHelper.getInstance().startEnterRoom(requireActivity(), roomId) {
                    nextRoom = Pair(roomId, it)
                    requireActivity().finish()
                }

            }
        )
    }

    /**
     * Like topAnimation but for the middle area (group3). Before finishing, it also waits for
     * RoomManager.closeRoom's callback, so the current room is closed before nextRoom is stored
     * and the activity ends.
     */
    private fun middleAnimation(avatar: String?, msg: String?, num: Int, name: String?, type: Int, view: View, roomId: Int, fromId: Int, receiverName: String?) {
        middleTaskManager.addTask(
            action = true,
            task = MiddleAnimTask(
                avatar,
                msg,
                num,
                name,
                type,
                view,
                roomId,
                fromId,
                receiverName,
                callback = { id ->
                    if (this@PaipaiRoomFragment.roomId == id) {
                        ToastUtils.showShort("你已在房间中")
                        return@MiddleAnimTask
                    }

                    EnterRoomHelper.getInstance().startEnterRoom(requireActivity(), id) {
                        RoomManager.getInstance().closeRoom {
                            nextRoom = Pair(id, it)
                            requireActivity().finish()
                        }
                    }
                }
            )
        )
    }

    private fun addHeadChangedListener() {
        mBinding.imgHead.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
    }

    /**
     * Clears the "room_map" MMKV store whenever the stored last_room_id differs from this room.
     * mmkv?.decodeInt is null only when the MMKV instance itself is null. Example: stored 12,
     * current 15, so the store is cleared on each resume.
     */
    override fun onResume() {
        super.onResume()
        val mmkv = MMKV.mmkvWithID("room_map")
        //判断上次房间号和这次是否一样, 不一样清除所有信息
        val lastRoomId = mmkv?.decodeInt("last_room_id")
        if (lastRoomId == null || lastRoomId != roomId) {
            val mmkv = MMKV.mmkvWithID("room_map")
            mmkv?.clear()
        }
    }

    /**
     * An external request to switch rooms: remember the target and finish. onDestroy then opens
     * the target room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendMsgEvent(event: RoomEvent) {
        nextRoom = Pair(event.roomID, event.msg)
        //直接关闭页面
        requireActivity().finish()
    }

    /**
     * Each room-entry banner event is queued on the bottom (group4) queue rather than shown at
     * once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterRoomEvent(event: RoomBannerEvent) {
        bottomAnimation(event.url, event.userName, event.sex, event.avatar, event.age)
    }

    /**
     * Entrance effects use HIGH priority on the gift effect queue. Like all startSvgaAnim calls,
     * they are dropped when the gift-effect switch is off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterRoomAnimEvent(event: RoomEnterAnimEvent) {
        startSvgaAnim(event.url, TaskPriority.HIGH) {

        }
    }

    /**
     * Null text and URL fields become empty strings, because BottomTask takes non-null values.
     */
    private fun bottomAnimation(url: String?, nickName: String?, sex: Int, avatar: String?, age: Int) {
        bottomTaskManager.addTask(
            action = true,
            task = BottomTask(
                url ?: "",
                mBinding.svgaBanner,
                nickName ?: "",
                avatar ?: "",
                age,
                sex
            ) {
            }
        )
    }

    /**
     * The owner gets the owner dialog and everyone else gets the plain self dialog. i is the seat
     * index shown in the dialog.
     */
    private fun showClickSelfSeat(i: Int) {
        if (RoomManager.getInstance().isOwner) {
            showOnSeatDialog(i)
        } else {
            showClickSelfSeatDialog(i)
        }
    }

    /**
     * Self dialog for non-owners. It leaves the clicked seat index i, unlike showOnSeatDialog,
     * which passes 0.
     */
    private fun showClickSelfSeatDialog(i: Int) {
        //点击自己
        val roomInfoBean = mViewModel.mRoomInfoBean.value
        if (roomInfoBean != null) {
            val dialog = SelftDialog(
                roomInfoBean,
                RoomManager.getInstance().selfStatus.micSpeakOrMute,
                i
            ) {
                if (it == "leave_seat") {
                    progressLeaveSeat(i)
                }
                if (it == "open_mic") {
                    RoomManager.getInstance().switchMicStatus()
                }
            }
            dialog.show(parentFragmentManager, dialog.tag)
        }
    }

    /**
     * Sets up the guest seat grid: two columns, every item one span wide, with spacing from
     * GridSpacingItemDecoration(2, 120, true). Clicks map adapter position p to seat index p + 1.
     */
    private fun initListAdapter() {
        mBinding.rvSeat.adapter = mSeatListAdapter
        //去掉刷新动画
        mBinding.rvSeat.itemAnimator = null
        val layoutManager =
            GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        mBinding.rvSeat.layoutManager = layoutManager

        //设置item分割线
        mBinding.rvSeat.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                120,
                true
            )
        )
        // The adapter receives the RecyclerView itself as well as being set as its adapter.
        mSeatListAdapter.setRvList(mBinding.rvSeat)
        // An occupied seat opens the self, management or profile dialog, the same as the big seat.
        // An empty seat is taken or moved to. Seating type two for non-owners always goes through
        // the view model's holdSeat, whether or not the user is already seated. Example: tapping
        // the third empty cell (position 2) requests seat 3.
        mSeatListAdapter.onItemClick = onItemClick@{ item, position ->
            if (item.isUsed) {
                if (item.userId == RoomManager.getInstance().selfId.toString()) {
                    // 点击的是自己
                    showClickSelfSeat(position + 1)
                } else if (RoomManager.getInstance().isOwner || RoomManager.getInstance().isAdmin) {
                    showManageDialog(item)
                } else {
                    DialogManager.showPersonDialog(item.userId.toString())
                }
                return@onItemClick
            }
            if (RoomManager.getInstance().isSelfOnSeat()) {
                if (mViewModel.isSeatingTypeTwo() && RoomManager.getInstance().isOwner.not()) {
                    mViewModel.holdSeat(roomId, position + 1)
                } else {
                    progressMoveSeat(position + 1)
                }
            } else {
                if (mViewModel.isSeatingTypeTwo() && RoomManager.getInstance().isOwner.not()) {
                    mViewModel.holdSeat(roomId, position + 1)
                } else {
                    progressHoldSeat(position + 1)
                }
            }

        }
    }

    /**
     * Open so subclasses can replace the title bar wiring. Back minimizes through showFloatView.
     * Avatar and follow act on the room owner from the loaded room info, and do nothing until it
     * loads.
     */
    open fun initTitleView() {
        mBinding.titleView.addTitleViewListener(object : LiveTitleView.TitleViewListener {
            override fun onBackButtonClicked() {
                showFloatView()
            }

            override fun onAvatarClicked() {
                mViewModel.mRoomInfoBean.value?.let {
                    DialogManager.showPersonDialog(it.owner_id.toString())
                }
            }

            override fun onFollowClicked() {
                mViewModel.mRoomInfoBean.value?.let {
                    mViewModel.relation(it.owner_id.toString())
                }
            }

            override fun onRankClicked() {
                ARouter.getInstance()
                    .build("/module_room/VoiceRoomRankActivity")
                    .withInt("extraRoomId", roomId)
                    .navigation()
            }

            override fun onMenuClicked() {
                // Admins and the owner get the config dialog, and everyone else gets the side
                // drawer.
                if (RoomManager.getInstance().isAdmin || RoomManager.getInstance().isOwner) {
                    val roomInfoBean = mViewModel.mRoomInfoBean.value
                    // roomInfoBean may still be null here if room info has not arrived. The config
                    // dialog's listeners are attached after show(): dismiss finishes the activity,
                    // and the other listeners open the mic-mode callback, mixer and float view.
                    val voiceRoomConfigDialog = VoiceRoomConfigDialog(roomInfoBean)
                    voiceRoomConfigDialog.show(childFragmentManager, voiceRoomConfigDialog.tag)
                    voiceRoomConfigDialog.setDismissClickListener {
                        requireActivity().finish()
                    }
                    voiceRoomConfigDialog.setMicModelClickListener(PaipaiMicModeSettingCallback(this@PaipaiRoomFragment))
                    voiceRoomConfigDialog.setRoomEffectClickListener {
                        showMixerView()
                    }
                    voiceRoomConfigDialog.setShowFloatViewClickListener {
                        showFloatView()
                    }
                } else {
                    val view = ListDrawerPopupView(requireContext(), object : ListDrawerPopupView.ListDrawerViewListener {
                        override fun onRankConfirm() {
                            ARouter.getInstance()
                                .build("/module_room/VoiceRoomRankActivity")
                                .withInt("extraRoomId", roomId)
                                .navigation()
                        }
                    })
                    XPopup.Builder(requireContext())
                        .popupPosition(PopupPosition.Right)
                        .hasStatusBarShadow(true)
                        .asCustom(view)
                        .show()
                }
            }
        })
    }

    /**
     * Hands the application to ActivityWindowLifecycle and then finishes the activity.
     * activity?.application!! throws if the fragment is no longer attached.
     */
    fun showFloatView() {
        ActivityWindowLifecycle.with(activity?.application!!)

        activity?.finish()
    }

    /**
     * Builds the gift recipient list as the big host seat at index 0 followed by RoomManager's
     * guest seats. That matches the seat numbering used elsewhere; the host entry may be null.
     * Nothing opens while RoomManager has no seat list, and roomInfoBean!! throws if room info has
     * not loaded.
     */
    fun showGiftView() {
        val owner = mViewModel.mBigHeadMainUser.value
        val seats = RoomManager.getInstance().mSeatList
        val selfId = RoomManager.getInstance().selfId
        if (seats != null) {
            val allSeat = ArrayList<SeatBean?>(seats).apply { add(0, owner) }
            val roomInfoBean = mViewModel.mRoomInfoBean.value
            val roomSelectGiftDialog = RoomSelectGiftDialog(requireActivity(), allSeat, roomInfoBean!!, selfId)
            // Box gifts play the box's preview SVGA even with gift effects switched off. The
            // raffle request is the GiftTask callback, so it runs only when that task invokes it,
            // and its result is shown as a JSON toast.
            roomSelectGiftDialog.boxCallback = { subType, boxId, seats, box ->
                startSvgaAnimWithOutSwitch(box.pre_svga) {
                    mViewModel.raffle(boxId, seats.size, subType, roomId, seats) {
                        ToastUtils.showShort(it.toJson())
                    }
                }
            }
            XPopup.Builder(context)
                .isViewMode(false)
                .autoOpenSoftInput(false)
                .hasShadowBg(true)
                .isCenterHorizontal(true)
                .borderRadius(XPopupUtils.dp2px(context, 15f))
                .asCustom(roomSelectGiftDialog)
                .show()
        }

    }

    /**
     * Opens the gift dialog aimed at one rewarded user. message.user.user_id!! throws on a null
     * event or user. The target SeatBean takes the user's current seat index, or 0 if the user is
     * not seated. No seat list or self id is passed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRewardEvent(message: RewardEvent?) {
        val onSeatUserInfo = mViewModel.findSeatByUserId(message?.user?.user_id!!)
        val seatBean = SeatBean()
        seatBean.index = onSeatUserInfo?.index ?: 0
        seatBean.userName = message.user?.nickname
        seatBean.userId = message.user?.user_id.toString()
        seatBean.userAvatar = message.user?.avatar
        mViewModel.mRoomInfoBean.value?.let {
            XPopup.Builder(context)
                .isViewMode(false)
                .autoOpenSoftInput(false)
                .hasShadowBg(true)
                .isCenterHorizontal(true)
                .borderRadius(XPopupUtils.dp2px(context, 15f))
                .asCustom(
                    RoomSelectGiftDialog(
                        requireActivity(),
                        null,
                        it,
                        null,
                        seatBean
                    )
                )
                .show()
        }

    }

    /**
     * Same preview-then-raffle flow as the gift dialog's box callback, but with the event's count
     * and seats and a fixed subtype of 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxEvent(boxEvent: BoxEvent) {
        startSvgaAnimWithOutSwitch(boxEvent.box.pre_svga) {
            mViewModel.raffle(boxEvent.boxId, boxEvent.num, 1, roomId, boxEvent.seats) {
                ToastUtils.showShort(it.toJson())
            }
        }
    }

    fun showC2ChatView() {
        VoiceRoomMessageDialog().apply {
            show(this@PaipaiRoomFragment.childFragmentManager, this.tag)
        }
    }

    fun showEmojiView() {
        EmojiDialog().apply {
            show(this@PaipaiRoomFragment.childFragmentManager, this.tag)
        }
    }

    fun showMixerView() {
        MixerDialog().apply {
            show(this@PaipaiRoomFragment.childFragmentManager, this.tag)
        }
    }

    /**
     * Open so subclasses can replace bottom bar wiring. Minimize, gift, chat and send map to the
     * helpers above. Emoji only shows a toast.
     */
    open fun initBottomView() {
        mBinding.bbView.addBottomBarViewListener(object : BottomBarView.BottomBarViewListener {
            override fun onMinimizeClicked() {
                showFloatView()
            }

            override fun onMicMuteClicked() {
                RoomManager.getInstance().switchMicStatus()
            }

            override fun onGiftClick() {
                showGiftView()
            }

            override fun onChatClicked() {
                showC2ChatView()
            }

            override fun onSendMsgClick() {
                DialogManager.showSendMsgView()
            }

            override fun onEmojiClicked() {
                ToastUtils.showShort("功能调试中")
            }

            override fun onSortSeat() {
                // When the sort-mic dialog reports that it has finished, the bottom bar is
                // refreshed from RoomManager's current self status.
                val dialog = VoiceRoomSortMicDialog(roomId, mTRTCVoiceRoom, callback = {
                    //退出排序麦位操作
                    restoreRoomStatus()
                })
                dialog.show(this@PaipaiRoomFragment.childFragmentManager, dialog.tag)
            }
        })

    }

    /**
     * Adapter view holders are released first, and any exception is only printed, so
     * super.onDestroy() and the pending room jump still run. If a room change set nextRoom with a
     * positive id, RoomCommonActivity opens for it; a null password is sent as "".
     */
    override fun onDestroy() {
        try {
            mSeatListAdapter.releaseAllViewHolders()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
        nextRoom?.let {
            if (it.first > 0) {
                ARouter
                    .getInstance()
                    .build("/module_room/RoomCommonActivity")
                    .withInt("extraRoomId", it.first)
                    .withString("extraRoomPwd", it.second ?: "")
                    .navigation()
            }
        }
    }

    /**
     * Binds every view-model stream to its handler. Seat list changes are the exception: they
     * arrive through SeatListInterface instead of LiveData, and are assigned at the end so the
     * adapter is already set up.
     */
    override fun initObserve() {
        // The view model can ask this fragment to take a seat. The index follows the same
        // numbering as clicks, with 0 for the big seat.
        observeLiveData(mViewModel.index) {
            progressHoldSeat(it)
        }
        observeLiveData(mViewModel.mBoxGift) {
            progressGift(it)
        }
        observeLiveData(mViewModel.mMicDisableOrEnable) {
            progressMicDisableOrEnable(it)
        }
        observeLiveData(mViewModel.mRoomInfoBean) {
            progressRoomInfo(it)
        }
        observeLiveData(mViewModel.mRoomEndLive) {
            progressRoomEndLive(it)
        }
        observeLiveData(mViewModel.mFloatScreen) {
            progressFloatScreen(it)
        }
        observeLiveData(mViewModel.mTopThree) {
            progressTopThree(it)
        }
        observeLiveData(mViewModel.mSelfStatus) {
            progressSelfStatus(it)
        }
        observeLiveData(mViewModel.mCpList) {
            progressCpList(it)
        }
        observeLiveData(mViewModel.mCpResult) {
            progressCpResult(it)
        }
        observeLiveData(mViewModel.mHeartValue) {
            mBinding.tvHot.text = it.toString()
        }
        observeLiveData(mViewModel.mApplyMicTotal) {
            it?.let {
                mBinding.bbView.setUnReadCount(it)
            }
        }
        // Being kicked out finishes the activity immediately, with no dialog.
        observeLiveData(mViewModel.mKickOutRoom) {
            requireActivity().finish()
        }
        // Only the owner sees the end-live dialog. Confirming closes the room through RoomManager
        // and then finishes the activity. Other users are handled by progressRoomEndLive.
        observeLiveData(mViewModel.mDestroyRoom) {
            if (RoomManager.getInstance().isOwner) {
                val dialog = EndLiveDialog.newInstance(it) {
                    RoomManager.getInstance().closeRoom {
                        requireActivity().finish()
                    }
                }
                dialog.show(parentFragmentManager, dialog.tag)
            }
        }
        observeLiveData(mViewModel.mBigHeadMainUser) {
            it?.let { seat -> progressBigHead(seat) }
        }
        // The sort-mic button shows for the owner whatever loading holds, and for others only when
        // loading is true.
        observeLiveData(mViewModel.loading) {
            var visible = false
            if (RoomManager.getInstance().isOwner || it == true) {
                visible = true
            }
            LogUtils.d(
                "isAdminisAdmin",
                RoomManager.getInstance().isOwner,
                it
            )
            mBinding.bbView.sortMicBtn.setVisible(visible)
        }
        // The follow button is hidden when the attention value counts as following (see
        // isAttention).
        observeLiveData(mViewModel.mOtherUserInfo) {
            it?.let {
                mBinding.titleView.follow?.setVisible(isAttention(it.attention).not())
            }
        }
        mViewModel.mSeatListInterface = object : RoomBaseViewModel.SeatListInterface {
            override fun onSeatListChange(seats: MutableList<SeatBean>) {
                progressSeatList(seats)
            }
        }
    }

    /**
     * Each box-gift value opens a GameObtainDialog on the parent fragment manager.
     */
    private fun progressGift(it: BoxGift) {
        val gameObtainDialog = GameObtainDialog(it)
        gameObtainDialog.show(parentFragmentManager, gameObtainDialog.tag)
    }

    /**
     * Hides the heart badge of the ended group (1, 2 or 3). When all three are hidden, the line
     * image switches to room_paipai_line_icon. The result dialog is shown even when relationEnd is
     * null, in which case no heart changes.
     */
    private fun progressCpResult(relationEnd: RelationEnd?) {
        //隐藏
        if (relationEnd != null && relationEnd.group == 1) {
            mBinding.flHeart1.visibility = View.INVISIBLE
        }
        if (relationEnd != null && relationEnd.group == 2) {
            mBinding.flHeart2.visibility = View.INVISIBLE
        }
        if (relationEnd != null && relationEnd.group == 3) {
            mBinding.flHeart3.visibility = View.INVISIBLE
        }
        //线
        if (mBinding.flHeart1.visibility == View.INVISIBLE && mBinding.flHeart2.visibility == View.INVISIBLE && mBinding.flHeart3.visibility == View.INVISIBLE) {
            mBinding.ivLineCp.load(com.star.cosmo.room.R.mipmap.room_paipai_line_icon)
        }
        val relationResultDialog = RelationResultDialog(relationEnd)
        relationResultDialog.show(parentFragmentManager, relationResultDialog.tag)
    }

    /**
     * Hides all three hearts first, so groups missing from the list stay hidden. The double not()
     * makes the check equal to isNullOrEmpty(): a null or empty list loads room_paipai_line_icon,
     * and any entries load the _active icon. Each entry with group 1, 2 or 3 shows its heart,
     * starts its countdown from time_left, and shows real_val through formatNumber2W.
     */
    private fun progressCpList(data: List<Cp>?) {
        mBinding.flHeart1.visibility = View.INVISIBLE
        mBinding.flHeart2.visibility = View.INVISIBLE
        mBinding.flHeart3.visibility = View.INVISIBLE
        if (data.isNullOrEmpty().not().not()) {
            mBinding.ivLineCp.load(com.star.cosmo.room.R.mipmap.room_paipai_line_icon)
        } else {
            mBinding.ivLineCp.load(com.star.cosmo.room.R.mipmap.room_paipai_line_icon_active)
        }
        data?.forEach {
            if (it.group == 1) {
                mBinding.flHeart1.visibility = View.VISIBLE
                mBinding.tvHeartTime1.startCountdown(it.time_left)
                mBinding.tvHeart1.text = it.real_val.formatNumber2W()
            }
            if (it.group == 2) {
                mBinding.flHeart2.visibility = View.VISIBLE
                mBinding.tvHeartTime2.startCountdown(it.time_left)
                mBinding.tvHeart2.text = it.real_val.formatNumber2W()
            }
            if (it.group == 3) {
                mBinding.flHeart3.visibility = View.VISIBLE
                mBinding.tvHeartTime3.startCountdown(it.time_left)
                mBinding.tvHeart3.text = it.real_val.formatNumber2W()
            }
        }
    }

    /**
     * Renders the big host seat. An empty userId shows the empty header with no wave, still
     * showing the seat's charm. An occupied seat loads the avatar and name, sets the wave from
     * isTalk, and requests the user's profile; that profile comes back through mOtherUserInfo and
     * drives the follow button.
     */
    private fun progressBigHead(it: SeatBean) {
        LogUtils.i("mBigHeadMainUser", mViewModel.mBigHeadMainUser.value?.toJson())
        mBinding.imgHead.tvSeatName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.room_paipai_anchor_icon,0,0,0)
        if (TextUtils.isEmpty(it.userId)) {
            //展示大麦空
            mBinding.imgHead.setEmptyHeader()
            mBinding.imgHead.startWave(false)
            LogUtils.i("mBigHeadMainUser", "startWave", mBinding.imgHead.waveUrl)
            mBinding.imgHead.setCharm(it.seatScore)
            mBinding.imgHead.setCharmVisible(it.isOffScore)
        } else {
            it.userId?.let { userId ->
                mViewModel.otherUserInfo(userId)
            }
            mBinding.imgHead.setCharmVisible(it.isOffScore)
            mBinding.imgHead.setCharm(it.seatScore)
            it.userAvatar?.let { it1 -> mBinding.imgHead.loadAvatar(it1) }
            mBinding.imgHead.tvSeatName.text = it.userName
            mBinding.imgHead.tvSeatName.setTextColor(Color.WHITE)
            mBinding.imgHead.startWave(it.isTalk)
            // The mute icon starts at 1 and drops to 0 only when isUserMute is false.
            mBinding.imgHead.setMuteStatus(1)
            if (it.isUserMute.not()) {
                mBinding.imgHead.setMuteStatus(0)
            }
            // endTime is compared with System.currentTimeMillis(), so it is epoch milliseconds.
            // The countdown starts only while it is still in the future.
            if (it.endTime > System.currentTimeMillis()) {
                mBinding.imgHead.startCountDown(it.endTime)
            }
            LogUtils.i("mBigHeadMainUser", "startWave 1")
            loadAvatarFrame(it.userId ?: "")
        }
    }

    private fun loadAvatarFrame(id: String) {
        // The IM profile carries no avatar frame, as in RoomBaseFragment: the lookup only.
        RoomManager.getInstance().getImUserInfoById(listOf(id)) { }
    }

    /**
     * The mute button is visible only when onSeatStatus is 1. A micEnableOrDisable value of 2
     * forces the mic button off. Otherwise micSpeakOrMute 3 sets it off and 2 sets it on, and any
     * other value leaves the button as it is.
     */
    private fun progressSelfStatus(it: RoomManager.SelfStatus) {
        LogUtils.d("micStatusChanged", it.toJson())
        if (it.onSeatStatus == 1) {
            mBinding.bbView.muteBtn.setVisible(true)
        } else {
            mBinding.bbView.muteBtn.setVisible(false)
        }
        if (it.micEnableOrDisable == 2) {
            mBinding.bbView.switchMicBtnStatus(false)
        } else {
            if (it.micSpeakOrMute == 3) {
                mBinding.bbView.switchMicBtnStatus(false)
            } else if (it.micSpeakOrMute == 2) {
                mBinding.bbView.switchMicBtnStatus(true)
            }
        }
    }

    /**
     * getOrNull lets fewer than three charm users through. Missing slots reach topThree as null
     * and are shown as "".
     */
    private fun progressTopThree(it: TopThree) {
        val list = it.charm_users
        topThree(list.getOrNull(0)?.avatar, list.getOrNull(1)?.avatar, list.getOrNull(2)?.avatar)
    }

    /**
     * Routes float-screen messages by type. 4 makes a top banner per gift content. 3 plays gift
     * SVGAs and middle banners only for this room. 0 is a normal gift, 2 a top loudspeaker and 1 a
     * middle loudspeaker. Other types are ignored.
     */
    private fun progressFloatScreen(it: FloatScreen) {
        when (it.type) {
            4 -> {
                val box = it.box
                val toUserlist = box?.to_user
                val maps = mutableMapOf<Int?, BoxGift.BoxEvent.Gift>()
                // Gift id to gift lookup, so each receiver's gift content can show its gift image.
                // Both giftList and to_user are dereferenced with !!, so a type-4 box without them
                // throws.
                box?.box_event?.giftList!!.forEach { gift ->
                    maps[gift.id] = gift
                }
                toUserlist!!.forEach { toUser ->
                    toUser.giftContents.forEach { giftContent ->
                        val gift = maps[giftContent.giftId]
                        topAnimation(box!!.avatar, box.room_id, TopAnimTask.GIFT, mBinding.ffTop, box.nickname, "送给 ${toUser.nickname}", giftContent.giftNum, gift?.gift_img)
                    }
                }
            }
            3 -> {
                val box = it.box
                val toUserlist = box?.to_user
                val maps = mutableMapOf<Int?, Int>()
                toUserlist?.forEach { toUser ->
                    toUser.giftContents.forEach { giftContent ->
                        maps[giftContent.giftId] = (maps[giftContent.giftId] ?: 0) + (giftContent.giftNum)
                    }
                }
                //替换礼物样式(若是自己在房间的话, 不做区分)
                if (box != null && box.room_id == RoomManager.getInstance().roomInfo.room_id) {
                    box.box_event.giftList.forEach { gift ->
                        startSvgaAnim(gift.gift_gif) {

                        }
                    }
                }

                // Same id-to-gift lookup as in type 4. A middle banner is queued per receiver and
                // gift content, only for this room; gift?.gift_img!! throws if a content's giftId
                // is missing from giftList.
                val maps2 = mutableMapOf<Int?, BoxGift.BoxEvent.Gift>()
                box?.box_event?.giftList!!.forEach { gift ->
                    maps2[gift.id] = gift
                }
                toUserlist!!.forEach { toUser ->
                    toUser.giftContents.forEach { giftContent ->
                        val gift = maps2[giftContent.giftId]
                        //替换礼物样式(若是自己在房间的话, 不做区分)
                        if (box!!.room_id == RoomManager.getInstance().roomInfo.room_id) {
                            middleAnimation(box.avatar, gift?.gift_img!!, giftContent.giftNum, box.nickname, MiddleAnimTask.GIFT, mBinding.ffMiddle, box.room_id, box.user_id, toUser.nickname)
                        }
                    }
                }

            }
            0 -> {
                val giftMsg = it.giftMsg
                giftMsg?.let {
                    // Total shown in the top banner is per-receiver count times receivers.
                    // Example: 3 gifts to 2 seats gives 6, labeled "赠送". A single receiver gets
                    // "送给 <name>".
                    val num = giftMsg.gift_number * giftMsg.user_seat_list.size
                    if (giftMsg.is_need_screen && giftMsg.screen_position == 1) {
                        // 飘
                        val s = if (giftMsg.user_seat_list.size == 1) {
                            "送给 ${giftMsg.user_seat_list.get(0).to_nickname}"
                        } else {
                            "赠送"
                        }
                        topAnimation(giftMsg.form_avatar, giftMsg.room_id, TopAnimTask.GIFT, mBinding.ffTop, giftMsg.form_nickname, s, num, giftMsg.gift_img)
                    }
                    giftMsg.user_seat_list.forEach {
                        // Each middle banner shows the per-receiver count again. Example: 6 / 2 =
                        // 3, one banner per receiver. Position 1 goes to the top area and any
                        // other position goes to the middle.
                        val middleNum = num / giftMsg.user_seat_list.size
                        if (giftMsg.is_need_screen && giftMsg.screen_position != 1) {
                            // 中
                            middleAnimation(giftMsg.form_avatar, giftMsg.gift_img, middleNum, giftMsg.form_nickname, MiddleAnimTask.GIFT, mBinding.ffMiddle, giftMsg.room_id, giftMsg.form_user_id, it.to_nickname)
                        }
                    }
                    if (giftMsg.room_id == RoomManager.getInstance().roomInfo.room_id) {
                        //房间一样才展示动画
                        startSvgaAnim(giftMsg.gift_gif) {

                        }
                    }
                }
            }
            2 -> {
                // Loudspeaker with type 2 goes to the top queue with count 0 and no gift icon.
                // Type 1 below goes to the middle queue with a fixed count of 2 and no receiver
                // name.
                val loudSpeaker = it.loudSpeaker
                loudSpeaker?.let {
                    topAnimation(loudSpeaker.form_avatar, loudSpeaker.room_id, TopAnimTask.LOUDER, mBinding.ffTop, loudSpeaker.form_nickname, loudSpeaker.content, 0, null)
                }
            }
            1 -> {
                val loudSpeaker = it.loudSpeaker
                loudSpeaker?.let {
                    middleAnimation(loudSpeaker.form_avatar, loudSpeaker.content, 2, loudSpeaker.form_nickname, MiddleAnimTask.LOUDER, mBinding.ffMiddle, loudSpeaker.room_id, loudSpeaker.form_user_id, "")
                }
            }
        }
    }

    /**
     * 送礼特效, 礼物特效开关关闭时不播放
     */
    private fun startSvgaAnim(s: String?, mTaskPriority: TaskPriority = TaskPriority.DEFAULT, onclick: ((String) -> Unit)) {
        // With gift effects off, the task is never queued, so its onclick callback never runs. s!!
        // throws on a null URL.
        if (RoomManager.getInstance().isOpenGiftEffect.not()) {
            LogUtils.d("礼物特效关闭")
            return
        }
        taskManager.addTask(true, GiftTask(s!!, mBinding.svgaView, onclick).apply {
            priority = mTaskPriority
        })
    }

    /**
     * 送礼特效, 不受礼物特效开关影响
     */
    private fun startSvgaAnimWithOutSwitch(s: String?, mTaskPriority: TaskPriority = TaskPriority.DEFAULT, onclick: ((String) -> Unit)) {
        // Same as startSvgaAnim without the gift-effect check. Box raffles use it so their
        // callback always runs.
        taskManager.addTask(true, GiftTask(s!!, mBinding.svgaView, onclick).apply {
            priority = mTaskPriority
        })
    }

    /**
     * Non-owners close after a 1000 ms delay. The isAdded check stops requireActivity() from
     * throwing if the fragment was already removed. The owner closes at once only when the destroy
     * data has no broadcast_record; otherwise the end-live dialog from the mDestroyRoom observer
     * finishes the activity.
     */
    private fun progressRoomEndLive(mRoomEndLive: Boolean?) {
        ToastUtils.showShort("直播结束")
        when {
            RoomManager.getInstance().isOwner -> {
                //有录播会话框被回调关闭
                if (mViewModel.mDestroyRoom.value?.broadcast_record == null) {
                    requireActivity().finish()
                }
            }
            else -> {
                mBinding.bbView.postDelayed({
                    if (this@PaipaiRoomFragment.isAdded) {
                        requireActivity().finish()
                    }
                }, 1000)
            }
        }
    }

    /**
     * The background loads even for null info. The subtitle joins category and number, e.g.
     * "Music" and 1234 give "Music | ID:1234". Public chat status 1 enables input, and seat score
     * status 2 turns seat scores on in RoomManager.
     */
    private fun progressRoomInfo(roomInfoBean: RoomInfoBean?) {
        mBinding.rootBg.load(roomInfoBean?.bg_path)
        roomInfoBean?.let {
            val source = StringBuilder().apply {
                append(roomInfoBean.room_category_name)
                append(" | ID:")
                append(roomInfoBean.room_number)
            }
            mBinding.titleView.initTitleView(
                roomInfoBean.room_name, source.toString(), roomInfoBean.cover_path,
                "",
                "",
                "",
                ""
            )
            setUserInputStatus(roomInfoBean.public_chat_status == 1)
            mBinding.tvHot.text = roomInfoBean.heat_value.toString()
            RoomManager.getInstance().updateSeatScore(roomInfoBean.seat_score_status == 2)
        }
    }

    /**
     * Disabling input also closes any send-message dialog already open.
     */
    private fun setUserInputStatus(isEnable: Boolean) {
        mBinding.bbView.setEnterStatus(isEnable)
        //关闭发言弹窗
        if (isEnable.not()) {
            DialogManager.dismissSendMsgDialog()
        }
    }

    fun topThree(top0: String?, top1: String?, top2: String?) {
        mBinding.titleView.setTopThree(top0 ?: "", top1 ?: "", top2 ?: "")
    }

    private fun progressMicDisableOrEnable(it: Int) {
        // Any value other than 2 shows the "mic allowed" toast.
        if (it == 2) {
            ToastUtils.showShort("你已被禁止使用麦克风")
        } else {
            ToastUtils.showShort("你可以使用麦克风了")
        }
    }

    /**
     * The view model records the move whatever code the voice-room SDK returns.
     */
    private fun progressMoveSeat(i: Int) {
        mTRTCVoiceRoom.moveSeat(i) { code, s ->
            LogUtils.i("RoomBaseFragment", "$code $s")
            mViewModel.moveSeat(i)
        }
    }

    /**
     * Leaves the seat this user is on; the callback only logs. The i argument is unused.
     */
    fun progressLeaveSeat(i: Int) {
        mTRTCVoiceRoom.leaveSeat { i, s ->
            LogUtils.i("RoomBaseFragment", "$i $s")
        }
    }

    /**
     * Asks the voice room to take seat index, where 0 is the host seat and grid seats start at 1.
     * A non-zero result code shows the SDK message as a toast.
     */
    fun progressHoldSeat(index: Int) {
        //注意  第一个元素是房主
        mTRTCVoiceRoom.enterSeat(index) { i, s ->
            if (i != 0) {
                ToastUtils.showShort(s)
            }
            LogUtils.i("RoomBaseFragment", "$i $s")
        }
    }

    //监听座位列表改变回调
    private fun progressSeatList(strings: List<SeatBean>) {
        // The adapter gets fresh copies of each bean, so later edits to the source beans do not
        // change items it already holds.
        mSeatListAdapter.submitList(strings.map { it.copy() } as MutableList<SeatBean>)
    }

    override fun createVB(): RoomFragmentPaipaiRoomBinding {
        return RoomFragmentPaipaiRoomBinding.inflate(layoutInflater)
    }

    /**
     * Order matters. The shared TRTCVoiceRoom is fetched first because later seat calls depend on
     * it. Cached room info is posted so observers render at once. After tryEnterRoom answers, seat
     * scores and charm load whatever the result code. RoomManager is finally set as the voice room
     * delegate, and the view model as its interface.
     */
    override fun initRequestData() {
        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(requireContext())
        val roomInfo = RoomManager.getInstance().roomInfo
        mViewModel.mRoomInfoBean.postValue(roomInfo)
        // 获取房间管理员
        mViewModel.getAdminList()
        mViewModel.getCpList(roomId)
        // 进入房间后获取房间座位信息
        RoomManager.getInstance().tryEnterRoom(roomId) { code, msg, selfStatus ->
            LogUtils.i(code, msg, selfStatus?.toJson())
            // -999 means the user is already in the room, so only the bottom-bar mic state is
            // restored. 0 runs the subclass hook and sets audio quality 3. Any other code shows
            // the message.
            when (code) {
                -999 -> {
                    // 已在房间中, 恢复麦位状态
                    restoreRoomStatus()
                }
                0 -> {
                    enterTRTCSuccess()
                    mTRTCVoiceRoom.setAudioQuality(3)
                }
                else -> {
                    ToastUtils.showShort(msg)
                }
            }
            mViewModel.getSeatUserScoreList(roomId)
            mViewModel.charm(roomId)
        }
        // 获取上麦申请列表
        mViewModel.getApplySeatList()
        mViewModel.mTRTCVoiceRoom = mTRTCVoiceRoom
        with(RoomManager.getInstance()) {
            setVoiceRoomInterface(mViewModel)
            mTRTCVoiceRoom.setDelegate(this)
        }
    }

    /**
     * Open hook called after a fresh room entry succeeds. It does nothing here.
     */
    open fun enterTRTCSuccess() {

    }

    private fun restoreRoomStatus() {
        // 恢复麦位状态
        progressSelfStatus(RoomManager.getInstance().selfStatus)
    }

    /**
     * Attention values 10 and 20 count as following; any other value shows the follow button.
     */
    private fun isAttention(attention: Int): Boolean {
        return attention == 10 || attention == 20
    }
}
