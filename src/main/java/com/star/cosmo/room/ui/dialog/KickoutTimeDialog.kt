/*
 * Second step of removing a user: the user picks a ban length in minutes, from 10 up to 43200 for
 * 30 days. The chosen time triggers, in one lifecycleScope coroutine, a kickSeat on TRTCVoiceRoom
 * for the user's seat, then removeUser on the repository with the room id, user id, time and the
 * reason from KickoutReasonDialog. The sheet dismisses once the server answers, and a toast
 * reports success or the server's message.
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
import com.star.cosmo.base.BaseApplication
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.databinding.RoomDialogKickoutTimeBinding
import com.star.cosmo.room.utils.RoomManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import kotlinx.coroutines.launch

/**
 * 踢出房间时长 选择弹窗
 * The room, user and reason are kept in the arguments, so a recreated sheet still has them.
 * */
class KickoutTimeDialog(
    mRoomInfoBean: RoomInfoBean = RoomInfoBean(),
    toUserId: Int = 0,
    reason: String = ""
) :
    BottomSheetDialogFragment() {
    init {
        // Room, user and reason go into the arguments so that a recreated sheet reads back the
        // same values through the getters below.
        arguments = bundleOf("room" to mRoomInfoBean, "toUserId" to toUserId, "reason" to reason)
    }

    private val mRoomInfoBean get() = requireArguments().getSerializable("room") as RoomInfoBean
    private val toUserId get() = requireArguments().getInt("toUserId")
    /**
     * The init block always stores a reason string, so the non-null assertion holds.
     */
    private val reason get() = requireArguments().getString("reason")!!

    private lateinit var binding: RoomDialogKickoutTimeBinding
    private var mCommonDialogRepository: CommonDialogRepository? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        // Created here, before any view exists, so it is set by the time a duration button can be
        // tapped.
        mCommonDialogRepository = CommonDialogRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<RoomDialogKickoutTimeBinding>(
            inflater, R.layout.room_dialog_kickout_time,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvMin.setOnClickListener {
            handleButtonClick(10)
        }

        binding.tvHour.setOnClickListener {
            handleButtonClick(60)
        }

        binding.tvDay.setOnClickListener {
            // Durations are in minutes: a day is 60 × 24 = 1440 and a week 10080.
            handleButtonClick(60 * 24)
        }

        binding.tvWeek.setOnClickListener {
            handleButtonClick(60 * 24 * 7)
        }

        binding.tvMonth.setOnClickListener {
            handleButtonClick(60 * 24 * 30)
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun handleButtonClick(time: Int) {
        val mRoomId = mRoomInfoBean.room_id
        this@KickoutTimeDialog.lifecycleScope.launch {
            // The seat index comes from RoomManager's local seat list, and kickSeat's callback is
            // ignored, so removeUser is sent without waiting for the seat result.
            val seatIndex = RoomManager.getInstance().searchSeatIndexById(toUserId)
            TRTCVoiceRoom.sharedInstance(BaseApplication.getContext())
                .kickSeat(true, seatIndex) { _, _ -> }

            val baseResponse = mCommonDialogRepository?.removeUser(mRoomId, toUserId, time, reason)
            // dismiss runs only after removeUser returns; the toasts use the app-wide ToastUtils,
            // so they still show once the sheet is gone.
            this@KickoutTimeDialog.dismiss()
            // A null response, such as one from an unset repository, falls to the else branch and
            // toasts its null msg.
            if (baseResponse?.code == 200) {
                ToastUtils.showShort("踢出成功")
            } else {
                ToastUtils.showShort(baseResponse?.msg)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
