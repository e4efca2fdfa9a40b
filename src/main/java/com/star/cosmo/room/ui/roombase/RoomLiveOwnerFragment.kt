/*
 * Owner's view of a live voice room, built on the shared room fragment with owner-specific title
 * bar, bottom bar and seat handling. After the TRTC room is entered, and again shortly after
 * creation, it reads RoomManager's seat state: an owner off seat claims seat 0, and an owner
 * already on seat is reported through userOnSeat. The title menu opens a config dialog whose
 * callbacks destroy the room, change the mic mode, toggle gift effects or minimize. Bottom bar
 * taps open the message, gift, chat, float and mic-sorting views or switch the mic. Tapping the
 * head image opens a self dialog that can toggle the mic.
 */
package com.star.cosmo.room.ui.roombase

import android.os.Bundle
import android.os.Handler
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.star.cosmo.base.utils.RegisterEventBus
import com.star.cosmo.room.ui.dialog.OwnerSelftDialog
import com.star.cosmo.room.ui.dialog.VoiceRoomConfigDialog
import com.star.cosmo.room.ui.dialog.sortmic.VoiceRoomSortMicDialog
import com.star.cosmo.room.utils.DialogManager
import com.star.cosmo.room.utils.RoomManager
import com.star.cosmo.room.view.bottombar.BottomBarView
import com.star.cosmo.room.view.title.LiveTitleView

@RegisterEventBus
open class RoomLiveOwnerFragment : RoomLiveFragment() {

    companion object {
        const val TAG = "BigHeadFragment"
    }


    override fun initRequestData() {
        super.initRequestData()
    }

    override fun enterTRTCSuccess() {
        super.enterTRTCSuccess()
        LogUtils.d("enterTRTCSuccess")
        // The check runs 100 ms later on the current thread's looper, so it uses the seat state at
        // that moment; only an owner holding no seat calls progressHoldSeat with seat index 0.
        Handler().postDelayed({
            if (!RoomManager.instance.isSelfOnSeat()) {
                LogUtils.d("progressHoldSeat")
                progressHoldSeat(0)
            }
        }, 100)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d("onCreate")
        // Runs 500 ms after creation and only calls userOnSeat when RoomManager already reports
        // the owner on a seat.
        Handler().postDelayed({
            if (RoomManager.instance.isSelfOnSeat()) {
                LogUtils.d("userOnSeat")
                RoomManager.instance.userOnSeat()
            }
        }, 500)
    }


    override fun initTitleView() {
        //房主界面
        mBinding.titleView.setFromRoomOwner(true)
        //标题栏点击事件
        mBinding.titleView.addTitleViewListener(object :
            LiveTitleView.TitleViewListener {
            override fun onBackButtonClicked() {
                showFloatView()
            }

            override fun onMenuClicked() {
                // The dialog gets the current room info value, which is null if none has been
                // loaded yet.
                val dialog = VoiceRoomConfigDialog(mViewModel.mRoomInfoBean.value)
                dialog.show(childFragmentManager, dialog.tag)
                dialog.setDismissClickListener {
                    mViewModel.destroyRoom()
                }
                dialog.setMicModelClickListener {
                    // Only the chosen mic mode is sent; a refusal is shown.
                    mViewModel.micModelControl(it) { success, msg -> if (!success) ToastUtils.showShort(msg) }
                }

                dialog.setRoomEffectClickListener {
                    // The flag is read before switchOpenGiftEffect, so the toast names the state
                    // after the switch; turning effects off also drops queued gift-effect tasks.
                    if (RoomManager.instance.isOpenGiftEffect) {
                        taskManager.clearAllTask()
                        ToastUtils.showShort("礼物特效关闭")
                    } else {
                        ToastUtils.showShort("礼物特效打开")
                    }
                    RoomManager.instance.switchOpenGiftEffect()
                }
                dialog.setShowFloatViewClickListener {
                    showFloatView()
                }
            }

            override fun onRankClicked() {
                    ARouter.getInstance().build("/module_room/VoiceRoomRankActivity")
                        .withInt("extraRoomId",roomId).navigation()
            }

            override fun onFollowClicked() {

                val seatInfo = mViewModel.mBigHeadMainUser.value
                // Follows only when the main user, its userNum and its userId are all present;
                // otherwise the tap does nothing.
                if (seatInfo != null && seatInfo.userNum != null && seatInfo.userId != null) {
                    mViewModel.relation(seatInfo.userId!!)
                }
            }

            override fun onAvatarClicked() {
                // With no main user set the tap does nothing; the userId is passed as a string.
                mViewModel.mBigHeadMainUser.value?.apply {
                    DialogManager.showPersonDialog("${this.userId}")
                }
            }
        })
    }

    override fun initBottomView() {
        //底部栏点击事件
        mBinding.bbView.addBottomBarViewListener(object :
            BottomBarView.BottomBarViewListener {
            override fun onSendMsgClick() {
                DialogManager.showSendMsgView("")
            }

            override fun onGiftClick() {
                showGiftView()
            }

            override fun onMicMuteClicked() {
                RoomManager.instance.switchMicStatus()
            }

            override fun onEmojiClicked() {
                ToastUtils.showShort("功能调试中，\n预计11月3日即日上线")
            }
            override fun onMinimizeClicked() {
                showFloatView()
            }

            override fun onChatClicked() {
                showC2ChatView()
            }

            override fun onSortSeat() {
                // The callback given to the sort dialog reloads the apply-seat list through the
                // view model.
                val dialog = VoiceRoomSortMicDialog(roomId,mTRTCVoiceRoom,{
                    mViewModel.getApplySeatList()
                })
                dialog.show(childFragmentManager, dialog.tag)
            }

        })
    }

    override fun initObserve() {
        super.initObserve()
        // The head-image click is wired after the base observers are set up.
        mBinding.imgHead.setOnClickListener {
            onSeatClick()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun onSeatClick() {
        mViewModel.mRoomInfoBean.value?.let {
            val micSpeakOrMute = RoomManager.instance.getSelfStatus().micSpeakOrMute
            // Inside this callback `it` is the dialog's action string, not the room info; only
            // "open_mic" toggles the mic, and any other value is ignored.
            val dialog = OwnerSelftDialog(it,micSpeakOrMute) {
                if(it == "open_mic") {
                    RoomManager.instance.switchMicStatus()
                }
            }
            // Unlike the title and bottom bar dialogs, this one is shown with the parent fragment
            // manager.
            dialog.show(parentFragmentManager, dialog.tag)
        }
    }

}
