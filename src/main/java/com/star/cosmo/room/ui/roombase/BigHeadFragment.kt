/*
 * Runs the big-head voice room screen, driven by room lifecycle callbacks and user taps. After the
 * room connection succeeds it schedules a seat hold if the user is not seated. On creation it
 * schedules a seat notification if the user is already seated. The title bar, bottom bar and head
 * image open dialogs, call the view model, or flip switches on the shared RoomManager singleton,
 * which holds the seat, mic and gift-effect state that these handlers read.
 */
package com.star.cosmo.room.ui.roombase

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.star.cosmo.base.utils.RegisterEventBus
import com.star.cosmo.room.databinding.RoomFragmentBaseRoomBinding
import com.star.cosmo.room.ui.dialog.OwnerSelftDialog
import com.star.cosmo.room.ui.dialog.VoiceRoomConfigDialog
import com.star.cosmo.room.ui.dialog.sortmic.VoiceRoomSortMicDialog
import com.star.cosmo.room.utils.DialogManager
import com.star.cosmo.room.utils.RoomManager
import com.star.cosmo.room.view.bottombar.BottomBarView
import com.star.cosmo.room.view.title.LiveTitleView

@RegisterEventBus
class BigHeadFragment : RoomBaseFragment<RoomFragmentBaseRoomBinding>() {
    companion object {
        const val TAG = "BigHeadFragment"
    }

    override fun initRequestData() {
        super.initRequestData()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("onResume")
    }

    override fun enterTRTCSuccess() {
        super.enterTRTCSuccess()
        LogUtils.d("enterTRTCSuccess")
        // The seat check runs 100 ms after entry, so it reads RoomManager's seat state at that
        // later moment. The no-argument Handler posts to the looper of the thread that calls this
        // method.
        Handler().postDelayed({
            if (!RoomManager.getInstance().isSelfOnSeat()) {
                // 如果还未上麦 进度上麦
                LogUtils.d("progressHoldSeat")
                progressHoldSeat(0)
            }
        }, 100)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d("onCreate")
        // This waits 500 ms and only acts when the user is already seated. enterTRTCSuccess
        // handles the opposite case, where the user is not yet seated.
        Handler().postDelayed({
            if (RoomManager.getInstance().isSelfOnSeat()) {
                // 已经上麦
                LogUtils.d("userOnSeat")
                RoomManager.getInstance().userOnSeat()
            }
        }, 500)

    }

    override fun initTitleView() {
        mBinding.titleView.setFromRoomOwner(true)
        mBinding.titleView.addTitleViewListener(object : LiveTitleView.TitleViewListener {

            override fun onBackButtonClicked() {
                showFloatView()
            }

            override fun onMenuClicked() {
                // The dialog receives the current room info value, which is null if the room info
                // has not been loaded yet.
                val VoiceRoomConfigDialog =
                    VoiceRoomConfigDialog(mViewModel.mRoomInfoBean.value)
                VoiceRoomConfigDialog.show(childFragmentManager, VoiceRoomConfigDialog.tag)
                VoiceRoomConfigDialog.setDismissClickListener {
                    //解散房间
                    mViewModel.destroyRoom()
                }
                VoiceRoomConfigDialog.setMicModelClickListener {
                    // The mic mode chosen in the dialog is saved for this roomId as
                    // micbigHeadQueueType.
                    mViewModel.updateSetting(roomId, micbigHeadQueueType = it)

                }
                VoiceRoomConfigDialog.setRoomEffectClickListener {
                    // The flag is read before switchOpenGiftEffect flips it, so the toast
                    // describes the new state. When effects were on, pending effect tasks are
                    // cleared as they are turned off.
                    if (RoomManager.getInstance().isOpenGiftEffect) {
                        taskManager.clearAllTask()
                        ToastUtils.showShort("礼物特效关闭")

                    } else {
                        ToastUtils.showShort("礼物特效打开")
                    }
                    RoomManager.getInstance().switchOpenGiftEffect()
                }
                VoiceRoomConfigDialog.setShowFloatViewClickListener {
                    showFloatView()

                }

            }

            override fun onRankClicked() {
                // The room id is handed to the rank screen under the extra key "extraRoomId".
                ARouter.getInstance().build("/module_room/VoiceRoomRankActivity")
                    .withInt("extraRoomId", roomId).navigation()

            }

            override fun onAvatarClicked() {
                // Nothing happens when no main user is set.
                mViewModel.mBigHeadMainUser.value?.let {
                    DialogManager.showPersonDialog(it.userId.toString())
                }

            }

            override fun onFollowClicked() {

            }

        })


    }

    override fun initBottomView() {
        mBinding.bbView.addBottomBarViewListener(object : BottomBarView.BottomBarViewListener {
            override fun onSendMsgClick() {
                DialogManager.showSendMsgView("")
            }

            override fun onGiftClick() {
                //打开礼物列表
                showGiftView()
            }

            override fun onChatClicked() {
                showC2ChatView()
            }

            override fun onMicMuteClicked() {
                //切换麦克风
                RoomManager.getInstance().switchMicStatus()
            }

            override fun onEmojiClicked() {
                ToastUtils.showShort("功能调试中")
            }

            override fun onMinimizeClicked() {
                showFloatView()
            }

            override fun onSortSeat() {
                // The lambda lets the sort dialog reload the apply list through the view model.
                val dialog =
                    VoiceRoomSortMicDialog(roomId, mTRTCVoiceRoom, { mViewModel.getApplySeatList() })
                dialog.show(childFragmentManager, dialog.tag)
            }
        })
    }

    override fun initObserve() {
        super.initObserve()
        // The head image acts as the seat and opens the seat dialog from onSeatClick.
        mBinding.imgHead.setOnClickListener {
            onSeatClick()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * 座位点击事件
     */
    private fun onSeatClick() {
        mViewModel.mRoomInfoBean.value?.let {
            // The current mic state is passed in so the dialog can show the matching option.
            val isHoldMic = RoomManager.getInstance().selfStatus.micSpeakOrMute
            val ownerSelftDialog = OwnerSelftDialog(
                it,
                isHoldMic
            ) {
                // Here `it` is the action string from the dialog, not the room info. Only
                // "open_mic" is handled, and it toggles the mic. Any other action is ignored.
                if (it == "open_mic")
                    RoomManager.getInstance().switchMicStatus()
            }
            // This dialog is shown through parentFragmentManager, while the other dialogs in this
            // class use childFragmentManager.
            ownerSelftDialog.show(parentFragmentManager, ownerSelftDialog.tag)
        }
    }


}
