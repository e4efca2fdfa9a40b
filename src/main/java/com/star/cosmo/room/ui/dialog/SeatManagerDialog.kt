/*
 * A bottom sheet of actions on one seat of a voice room: view the user's profile, take them off
 * the seat, kick them out, ban or unban the mic, grant or revoke admin, start a seat countdown and
 * clear the seat's score. The constructor values go into the arguments bundle, and getters read
 * them back on every access. onCreate builds the repository, onCreateView inflates the binding,
 * and onViewCreated sets labels and visibility and wires the clicks. Each server action runs in
 * lifecycleScope and shows a toast. Taking a user off a seat chains a successful kickSeat into a
 * silent cleanScore before the sheet closes.
 */
package com.star.cosmo.room.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui2.setVisible
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.databinding.RoomDialogOnseatManagerBinding
import com.star.cosmo.room.utils.DialogManager
import com.star.cosmo.room.utils.RoomManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import kotlinx.coroutines.launch

/**
 * The room, user, seat and flags are kept in the arguments, so a recreated sheet (rotation, process
 * restore) still acts on them; atSomeOneClick, which nothing here calls, is then null.
 */
class SeatManagerDialog(
    //房间基本信息
    mRoomInfoBean: RoomInfoBean = RoomInfoBean(),
    //目标用户id
    toUserId: Int = 0,
    //麦位号：[0,麦的数量-1]
    mSeatIndex: Int = 0,
    //麦位对象
    seatBean: SeatBean = SeatBean(),

    user_num: String = "",
    isAdmin: Boolean = false,
    isBanMic: Boolean = false,
    //艾特某人回调
    var atSomeOneClick: ((SeatBean) -> Unit)? = null
) : BottomSheetDialogFragment() {
    /**
     * Every constructor call, the no-argument one included, stores its values here, so the getters
     * below always have a bundle to read.
     */
    init {
        arguments = bundleOf(
            "room" to mRoomInfoBean, "toUserId" to toUserId, "seatIndex" to mSeatIndex, "seat" to seatBean,
            "user_num" to user_num, "isAdmin" to isAdmin, "isBanMic" to isBanMic
        )
    }

    /**
     * Each getter reads the bundle anew; the cast throws if the stored value is missing or of
     * another type.
     */
    private val mRoomInfoBean get() = requireArguments().getSerializable("room") as RoomInfoBean
    private val toUserId get() = requireArguments().getInt("toUserId")
    private val mSeatIndex get() = requireArguments().getInt("seatIndex")
    private val seatBean get() = requireArguments().getSerializable("seat") as SeatBean
    /**
     * Throws if the key is absent; the constructor default of "" keeps a stored value non-null.
     */
    val user_num get() = requireArguments().getString("user_num")!!
    val isAdmin get() = requireArguments().getBoolean("isAdmin")
    val isBanMic get() = requireArguments().getBoolean("isBanMic")

    /**
     * Assigned in onCreateView, so any use before that throws.
     */
    private lateinit var binding: RoomDialogOnseatManagerBinding
    /**
     * Null until onCreate runs; while null, every ?. call below yields a null response, and the
     * code takes the failure branch.
     */
    private var mCommonDialogRepository: CommonDialogRepository? = null

    // The room, seat, user, admin flag and repository under the names the seat menu's click
    // dispatchers (app.dialog2) and steps (room.dialog SetAdminCoroutine, SeatManagerCleanScoreContinuation) read.
    val roomInfo get() = mRoomInfoBean
    val index get() = mSeatIndex
    internal val userId get() = toUserId
    internal val isManager get() = isAdmin
    internal val manager get() = mCommonDialogRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, to take effect.
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        mCommonDialogRepository = CommonDialogRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.room_dialog_onseat_manager,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {

            // Only the room owner sees the admin toggle and its divider.
            if (RoomManager.getInstance().isOwner()) {
                tvSetManager.setVisible(true)
                vSetManager.setVisible(true)
            } else {
                tvSetManager.setVisible(false)
                vSetManager.setVisible(false)
            }

            // The label names the opposite of the current state: a banned mic offers "开麦".
            if (isBanMic) {
                tvBanMic.text = "开麦"
            } else {
                tvBanMic.text = "禁麦"
            }

            if (isAdmin) {
                tvSetManager.text = "取消管理"
            } else {
                tvSetManager.text = "设为管理"
            }

            // Rooms with service_type 1 hide the score-clearing entry.
            if (mRoomInfoBean.service_type == 1) {
                tvRecount.setVisible(false)
            }

            tvCheckInfo.setOnClickListener {
                //点击查看
                DialogManager.showPersonDialog(toUserId.toString())
                dismiss()
            }

            tvLeaveSeat.setOnClickListener {
                // True when the current user is admin or owner, and passed on as kickSeat's
                // isAdmin flag. If the kick fails (code 999), the sheet stays open.
                val result = RoomManager.getInstance().isAdmin() || RoomManager.getInstance().isOwner()
                kickSeat(result) { code ->
                    if(code == 0){
                       // 清空计数
                        cleanScore(false){
                            // Runs for any result code, because cleanScore invokes the callback on
                            // success and on failure alike.
                            dismiss()
                        }
                    }
                }
            }
            tvKickout.setOnClickListener {
                //点击踢出
                KickoutReasonDialog(mRoomInfoBean, toUserId).also {
                    // Shown on the parent's fragment manager, so the reason dialog outlives this
                    // sheet after dismiss.
                    it.show(parentFragmentManager, it.tag)
                }
                dismiss()
            }

            // Passes the current ban state; muteSeat turns it into the opposite action.
            tvBanMic.setOnClickListener {
                //点击禁麦还是开麦
                muteSeat(isBanMic)
            }

            tvCancel.setOnClickListener {
                dismiss()
            }

            tvSetManager.setOnClickListener {
                //点击设为管理/取消管理
                setAdmin()
            }

            tvCountDown.setOnClickListener {
                ChooseTimeDialog(mRoomInfoBean, mSeatIndex).also {
                    it.show(parentFragmentManager, it.tag)
                }
                dismiss()
            }

            tvRecount.setOnClickListener {
                // 某个麦位清空计数
                cleanScore()
            }
        }

    }

    //某个麦位清空计数
    internal fun cleanScore(showToast : Boolean = true,callBack: ((Int)->Unit)? = null){
        // The callback gets 200 on success, otherwise the server code, or 999 when the response is
        // null (for example, no repository). It is called before the optional toast, so callers
        // can dismiss while the toast still shows.
        lifecycleScope.launch {
            val resp = mCommonDialogRepository?.clearSeatScore(mRoomInfoBean.room_id,mSeatIndex)
            if(resp?.code == 200){
                callBack?.invoke(200)
                if(showToast) ToastUtils.showShort("麦位计数清除成功")
            } else{
                callBack?.invoke(resp?.code ?: 999)
                if(showToast) ToastUtils.showShort("麦位计数清除失败 ${resp?.msg}")
            }
        }
    }


    /**
     * The sheet closes whatever the outcome, so a failed change can only be retried by reopening
     * it.
     */
    private fun setAdmin() {
        lifecycleScope.launch {
            //1设为管理员 0删除管理员
            val resp = mCommonDialogRepository?.setRoomAdmin(
                mRoomInfoBean.room_id,
                toUserId,
                if (!isAdmin) 1 else 0
            )
            if (resp?.code == 200) {
                if (!isAdmin) {
                    ToastUtils.showShort("设为管理成功")
                } else {
                    ToastUtils.showShort("取消管理成功")
                }
            } else {
                // A null message is possible when the response itself is null.
                ToastUtils.showShort(resp?.msg)
            }

            dismiss()
        }
    }

    /**
     * The parameter shadows the property of the same name. true (banned) maps to 3 (unban) and
     * false to 2 (ban).
     */
    private fun muteSeat(isBanMic: Boolean) {
        val changeMute = if (isBanMic) {
            //开麦操作
            3
        } else {
            //禁麦操作
            2
        }

        lifecycleScope.launch {
            val resp = mCommonDialogRepository?.setMike(mRoomInfoBean.room_id, toUserId, changeMute)
            if(resp?.code == 200){
                if(isBanMic){
                    ToastUtils.showShort("开麦成功")
                }else{
                    ToastUtils.showShort("禁麦成功")
                }
            }else{
                ToastUtils.showShort(resp?.msg)
            }
            dismiss()
        }
    }

    //抱下麦位
    private fun kickSeat(isAdmin : Boolean,callBack: ((Int) -> Unit)?){
        // The coroutine only wraps a callback API. Any nonzero errCode becomes 999 for the caller,
        // and success becomes 0, which matches the check in the leave-seat click.
        lifecycleScope.launch {
            // Uses the shared voice-room instance and its seat state.
            val trtcVoiceRoom = TRTCVoiceRoom.sharedInstance(requireContext())
            trtcVoiceRoom.kickSeat(isAdmin, mSeatIndex) { errCode, msg ->
                if (errCode != 0) {
                    callBack?.invoke(999)
                    ToastUtils.showShort(msg)
                } else {
                    callBack?.invoke(0)
                    ToastUtils.showShort("抱下麦成功")
                }
            }
        }
    }

    /**
     * Only delegates to the superclass and adds no cleanup of its own.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


}
