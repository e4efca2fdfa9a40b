/*
 * Shows a bottom sheet of voice-room settings and sends each button to a follow-up dialog, a
 * routed screen, a server call or a host callback. A coroutine fetches the room again when the
 * view is created, and the clicks after that read the shared mRoomInfoBean field. Host callbacks
 * are set through the four setters, usually before the sheet is shown. Most buttons close this
 * sheet after opening the next dialog on the parent fragment manager, so the next dialog outlives
 * it.
 */
package com.star.cosmo.room.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui2.setVisible
import com.star.cosmo.base.utils.ToastUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.dialog.CommonDialog
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.databinding.RoomDialogConfigBinding
import com.star.cosmo.room.ui.dialog.editroom.EditRoomDialog
import com.star.cosmo.room.utils.RoomManager
import kotlinx.coroutines.launch
import room.dialog.EditBgRoomDialog

/**
 * Bottom sheet of room settings. It starts from the bean it is given and replaces it with the one
 * fetched from the server, so later clicks act on the fetched state. Host callbacks stay null
 * until their setters are called, and a button with no callback only closes the sheet. The sheet
 * the system recreates (rotation, process restore) has no bean or callbacks, so it closes itself.
 */
class VoiceRoomConfigDialog(
    private var mRoomInfoBean: RoomInfoBean? = null
) : BottomSheetDialogFragment() {

    private lateinit var binding: RoomDialogConfigBinding
    /**
     * Built in onCreate from the context and null before then; the fetch and the password call
     * both go through it.
     */
    private var mCommonDialogRepository: CommonDialogRepository? = null

    private var onRoomEffectClick: ((Int) -> Unit)? = null
    private var dismissClickListener: ((String) -> Unit)? = null
    private var micModelClickListener: ((Int) -> Unit)? = null
    private var showFloatView: ((Int) -> Unit)? = null

    /**
     * Kept as a field so the cancel callback can reach the confirm dialog it belongs to and close
     * it.
     */
    var commonDialog: CommonDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the bottom-sheet theme to
        // apply.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        mCommonDialogRepository = CommonDialogRepository(requireContext())

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_config, container, false)
        return binding.root
    }


    private fun getRoomInfoBean() {
        lifecycleScope.launch {
            // With no bean there is no room_id to query, so result stays null and the toast branch
            // runs, showing a null message.
            val result: BaseResponse<RoomInfoBean>? = mRoomInfoBean?.let {
                mCommonDialogRepository?.getRoomInfo(
                    roomId = it.room_id
                )
            }
            if (result?.code == 200) {
                // Replacing the field means later clicks act on the server copy and not on the
                // bean passed in.
                mRoomInfoBean = result.data
                //修改房间锁的状态
                if (mRoomInfoBean?.is_need_pwd == true) {
                    // The label offers the opposite of the current state: a room that needs a
                    // password gets the unlock text, and the lock click below acts on the same
                    // flag.
                    binding.tvRoomLock.setText(R.string.room_unlock)
                } else {
                    binding.tvRoomLock.setText(R.string.room_lock)
                }
            } else {
                ToastUtils.showShort("出现了一些异常 ${result?.msg}")
            }
        }
    }

    private fun clearPassword() {
        lifecycleScope.launch {
            // Only this branch sends a fixed password; the local bean's is_need_pwd is not changed
            // afterwards.
            val result: BaseResponse<*>? = mRoomInfoBean?.room_id?.let {
                mCommonDialogRepository?.updateRoomSetting(
                    roomId = it,
                    password = "99999999",

                )
            }
            if (result?.code == 200) {
                ToastUtils.showShort("密码清空成功")
            } else {
                ToastUtils.showShort(result?.msg)
            }
            // The sheet closes after success and after failure alike, once the toast is shown.
            this@VoiceRoomConfigDialog.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        getRoomInfoBean()

        binding.tvRoomBg.setOnClickListener {
        }

        binding.tvRoomDismiss.setOnClickListener {
            if (!RoomManager.getInstance().isOwner) {
                ToastUtils.showShort("只有房主才可以解散房间")
                return@setOnClickListener
            }
            dismissRoomDialog()
        }

        // The icon follows RoomManager's flag as it is when the sheet opens; the effect click only
        // tells the host and then closes the sheet.
        if (RoomManager.getInstance().isOpenGiftEffect) {
            binding.tvRoomEffect.setCompoundDrawablesWithIntrinsicBounds(
                0, R.mipmap.room_live_effect_icon_img, 0, 0
            )
        } else {
            binding.tvRoomEffect.setCompoundDrawablesWithIntrinsicBounds(
                0, R.mipmap.room_live_effect_icon_disable, 0, 0
            )
        }

        // These visibility checks run before the fetch returns, so they read the bean given to the
        // constructor. Service type 1 hides mic counting, and type 2 with seat layout 4 shows the
        // relation button.
        if (mRoomInfoBean?.service_type == 1) {
            binding.tvRoomMicCount.setVisible(false)
        }

        if (mRoomInfoBean?.service_type == 2 && mRoomInfoBean?.seat_layout_type == 4) {
            binding.tvRelation.setVisible(true)
        }

        binding.tvRoomMic.setOnClickListener {
            // The sheet closes first, but the callback object still calls this fragment's
            // micModelClickListener field, so the host hears about the mode picked later. 2 means
            // apply mode and 1 means free mode, and currentType falls back to 0 when no bean is
            // present.
            this.dismiss()
            val currentType: Int = mRoomInfoBean?.seating_type ?: 0
            val dialog = OnSeatModelDialog.newInstance(
                currentType,
                object : OnSeatModelDialog.ClickCallBack {
                    override fun applyModel() {
                        micModelClickListener?.invoke(2) // 申请模式
                        ToastUtils.showShort("申请模式")
                    }

                    override fun freeModel() {
                        micModelClickListener?.invoke(1) // 自由模式
                        ToastUtils.showShort("自由模式")
                    }
                }
            )
            dialog.show(parentFragmentManager, dialog.tag)
        }

        binding.tvRoomMixer.setOnClickListener {
            val dialog = MixerDialog()
            dialog.show(parentFragmentManager, dialog.tag)
            this.dismiss()
        }

        binding.tvRoomInfo.setOnClickListener {
            val dialog = EditRoomDialog(mRoomInfoBean!!)
            dialog.show(parentFragmentManager, dialog.tag)
            this.dismiss()
        }

        binding.tvRoomBg.setOnClickListener {
            val dialog = EditBgRoomDialog(mRoomInfoBean!!)
            dialog.show(parentFragmentManager, dialog.tag)
            this.dismiss()
        }

        binding.tvRoomLock.setOnClickListener {
            // A room that already needs a password goes through clearPassword. Otherwise
            // ChangePasswordDialog opens and this sheet stays open.
            if (mRoomInfoBean!!.is_need_pwd) {
                clearPassword()
                return@setOnClickListener
            }
            val dialog = ChangePasswordDialog(mRoomInfoBean!!)
            dialog.show(parentFragmentManager, dialog.tag)
        }

        binding.tvRelation.setOnClickListener {
            val currentUserId = RoomManager.getInstance().mBigHeadMainUser.userId
            val myUserId = RoomManager.getInstance().selfId.toString()
            // 非房主的管理员不在主持人位置时不能操作
            if (!RoomManager.getInstance().isOwner && RoomManager.getInstance().isAdmin && currentUserId != myUserId) {
                ToastUtils.showShort("您当前不在主持人位置")
                return@setOnClickListener
            }
            val dialog = MicRelationDialog(mRoomInfoBean!!)
            dialog.show(parentFragmentManager, dialog.tag)
            this.dismiss()
        }

        binding.tvRoomManagerScren.setOnClickListener {
            val dialog = PublicScreenDialog(mRoomInfoBean!!)
            dialog.show(parentFragmentManager, dialog.tag)
            this.dismiss()
        }

        binding.tvRoomManager.setOnClickListener {
            if (!RoomManager.getInstance().isOwner) {
                ToastUtils.showShort("只有房主才有操作管理员权限")
                return@setOnClickListener
            }
            ARouter.getInstance()
                .build("/module_room/ManagerSettingActivity")
                .withInt("extraRoomID", mRoomInfoBean?.room_id ?: 0)
                .navigation()
            this.dismiss()
        }

        binding.tvRoomMicCount.setOnClickListener {
            val dialog = CountMicDialog(mRoomInfoBean!!.room_id, mRoomInfoBean!!.seat_score_status)
            dialog.show(parentFragmentManager, dialog.tag)
            this.dismiss()
        }

        binding.tvRoomEffect.setOnClickListener {
            // The host gets 0, and showFloatView below also gets 0; the value carries no choice.
            onRoomEffectClick?.invoke(0)
            this.dismiss()
        }

        binding.tvRoomMin.setOnClickListener {
            this.showFloatView?.invoke(0)
            this.dismiss()
        }

        binding.tvRoomPlayer.setOnClickListener {
            ARouter.getInstance().build("/module_room/MusicRoomActivity").navigation()
            this.dismiss()
        }


        if (RoomManager.getInstance().isOwner) {
        } else {
        }
    }

    /**
     * Cancel closes only the confirm dialog. Confirm passes an empty string to the host and closes
     * neither this dialog nor the confirm dialog itself, so the host callback decides what happens
     * next.
     */
    private fun dismissRoomDialog() {
        commonDialog = CommonDialog.newInstance("解散房间将清空房间人员哦～",
            "确定", "取消", object : CommonDialog.ClickCallBack {
                override fun positiveClick() {
                    dismissClickListener?.invoke("")
                }

                override fun negativeClick() {
                    commonDialog?.dismiss()
                }
            })
        commonDialog!!.show(parentFragmentManager, commonDialog!!.tag)
    }

    /**
     * Each setter replaces the previous callback. One set after a click has fired affects only
     * later clicks.
     */
    fun setRoomEffectClickListener(listener: (Int) -> Unit) {
        this.onRoomEffectClick = listener
    }

    fun setDismissClickListener(listener: (String) -> Unit) {
        this.dismissClickListener = listener
    }

    fun setMicModelClickListener(listener: (Int) -> Unit) {
        this.micModelClickListener = listener
    }

    fun setShowFloatViewClickListener(listener: (Int) -> Unit) {
        this.showFloatView = listener
    }

}
