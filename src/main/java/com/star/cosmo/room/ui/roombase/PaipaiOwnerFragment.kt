/*
 * Builds the room owner's screen on top of PaipaiRoomFragment by wiring the title bar and bottom
 * bar listeners to view model requests, dialogs, routing and RoomManager toggles. Seating runs
 * through two delayed checks on the RoomManager singleton. After entering the TRTC room the owner
 * is seated if not already on a seat, and shortly after creation an already seated user is
 * reported through userOnSeat. Room data comes from mViewModel.mRoomInfoBean, which may still be
 * null when a click arrives.
 */
package com.star.cosmo.room.ui.roombase

import android.os.Bundle
import android.os.Handler
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.star.cosmo.base.utils.RegisterEventBus
import com.star.cosmo.room.ui.dialog.VoiceRoomConfigDialog
import com.star.cosmo.room.ui.dialog.sortmic.VoiceRoomSortMicDialog
import com.star.cosmo.room.utils.DialogManager
import com.star.cosmo.room.utils.RoomManager
import com.star.cosmo.room.view.bottombar.BottomBarView
import com.star.cosmo.room.view.title.LiveTitleView

@RegisterEventBus
class PaipaiOwnerFragment : PaipaiRoomFragment() {

    companion object {
        const val TAG = "BigHeadFragment"
    }

    override fun initRequestData() {
        super.initRequestData()
    }

    override fun enterTRTCSuccess() {
        super.enterTRTCSuccess()
        LogUtils.d("enterTRTCSuccess")
        // The owner takes a seat shortly after entering, unless already seated
        Handler().postDelayed({
            // The seat check runs when the delayed task fires, not when it is posted, so a seat
            // taken during those 100 ms skips progressHoldSeat.
            if (!RoomManager.getInstance().isSelfOnSeat()) {
                LogUtils.d("progressHoldSeat")
                progressHoldSeat(0)
            }
        }, 100)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d("onCreate")
        // If the user is not seated when this fires after 500 ms, nothing happens here, and
        // seating is left to enterTRTCSuccess.
        Handler().postDelayed({
            if (RoomManager.getInstance().isSelfOnSeat()) {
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

            override fun onFollowClicked() {
                // Room info is null until it has loaded, and a click before then does nothing.
                val roomInfo = mViewModel.mRoomInfoBean.value
                roomInfo?.let { mViewModel.relation(roomInfo.owner_id.toString()) }
            }

            override fun onMenuClicked() {
                val configDialog = VoiceRoomConfigDialog(mViewModel.mRoomInfoBean.value)
                configDialog.show(childFragmentManager, configDialog.tag)
                configDialog.setDismissClickListener {
                    // Dismissing through the config dialog destroys the whole room, not just the
                    // dialog.
                    mViewModel.destroyRoom()
                }
                configDialog.setMicModelClickListener {
                    // Only a failure gives feedback, by showing the returned message; a success is
                    // silent.
                    mViewModel.micModelControl(it) { success, msg -> if (!success) ToastUtils.showShort(msg) }

                }
                configDialog.setRoomEffectClickListener {
                    // The flag is read before switchOpenGiftEffect flips it, so each toast
                    // describes the new state. If it is on, queued gift tasks are cleared and
                    // "off" is shown. Switching first would reverse the messages.
                    if (RoomManager.getInstance().isOpenGiftEffect) {
                        taskManager.clearAllTask()
                        ToastUtils.showShort("礼物特效关闭")
                    } else {
                        ToastUtils.showShort("礼物特效打开")
                    }
                    RoomManager.getInstance().switchOpenGiftEffect()
                }
                configDialog.setShowFloatViewClickListener {
                    showFloatView()
                }
            }

            override fun onRankClicked() {
                // The route string and the "extraRoomId" key must match what the rank activity
                // registers and reads, or navigation or the room id is lost.
                ARouter.getInstance().build("/module_room/VoiceRoomRankActivity")
                    .withInt("extraRoomId", roomId)
                    .navigation()
            }

            override fun onAvatarClicked() {
                val roomInfo = mViewModel.mRoomInfoBean.value
                roomInfo?.let {
                    DialogManager.showPersonDialog(roomInfo.owner_id.toString())
                }
            }
        })
    }

    override fun initBottomView() {
        mBinding.bbView.addBottomBarViewListener(object : BottomBarView.BottomBarViewListener {
            override fun onSendMsgClick() {
                DialogManager.showSendMsgView("")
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
                ToastUtils.showShort("功能调试中")
            }

            override fun onMinimizeClicked() {
                showFloatView()
            }

            override fun onSortSeat() {
                val dialog =
                    VoiceRoomSortMicDialog(roomId, mTRTCVoiceRoom){ mViewModel.getApplySeatList() }
                dialog.show(childFragmentManager, dialog.tag)
            }
        })
    }

    override fun initObserve() {
        super.initObserve()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
