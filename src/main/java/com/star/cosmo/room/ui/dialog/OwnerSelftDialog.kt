/*
 * Bottom sheet of actions the room owner can take on their own seat. Taps on the mic and
 * leave-seat rows are reported to the caller as strings through onclick, then the sheet closes.
 * The countdown row instead opens ChooseTimeDialog with the room data and seat index and reports
 * nothing. The repository built in onCreate serves cleanScore, which clears seat scores in a
 * coroutine tied to the fragment's lifecycle.
 */
package com.star.cosmo.room.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.databinding.RoomDialogOwnerSeftBinding
import kotlinx.coroutines.launch

/**
 * Menu for the owner's own seat. onclick receives "open_mic" or "leave_seat"; seatIndex defaults
 * to 0 and is only passed on to the countdown dialog. The sheet the system recreates (rotation,
 * process restore) has no onclick to hand the choice to, so it closes itself.
 */
class OwnerSelftDialog(
    private val mRoomInfoBean: RoomInfoBean = RoomInfoBean(),
    private val currentStatus: Int = 0,
    private val seatIndex: Int = 0,
    var onclick: ((type: String) -> Unit)? = null
) :
    BottomSheetDialogFragment() {

    private lateinit var binding: RoomDialogOwnerSeftBinding
    /**
     * Created in onCreate with requireContext, so it exists only once the fragment is attached.
     */
    private var mCommonDialogRepository: CommonDialogRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        mCommonDialogRepository = CommonDialogRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.room_dialog_owner_seft,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismiss does not return from this method, so the labels and listeners below are still
        // set up on a sheet that is already closing.
        if (onclick == null) dismiss()
        // A status of 2 gives the close-mic label and any other status the open-mic label. Either
        // way a tap sends "open_mic", leaving the caller to tell the two cases apart.
        if (currentStatus == 2) {
            binding.tvMic.text = "闭麦"
        } else {
            binding.tvMic.text = "开麦"
        }
        //开麦
        binding.tvMic.setOnClickListener {
            onclick?.invoke("open_mic")
            this.dismiss()
        }

        //计时下麦 倒计时下麦
        binding.tvCountDown.setOnClickListener {
            // The dialog is shown on parentFragmentManager rather than as a child of this sheet,
            // so dismissing this sheet does not remove it.
            val dialog = ChooseTimeDialog(mRoomInfoBean, seatIndex)
            dialog.show(parentFragmentManager, dialog.tag)
            this.dismiss()
        }

        //下麦
        binding.tvLeaveSeat.setOnClickListener {
            onclick?.invoke("leave_seat")
            this.dismiss()
        }

        //取消
        binding.tvCancel.setOnClickListener {
            this.dismiss()
        }

    }

    private fun cleanScore() {
        lifecycleScope.launch {
            try {
                // Passes room_id and 0. Only code 200 reports "leave_seat" and closes the sheet.
                // Other codes show the server message in a toast, and exceptions are only printed,
                // leaving the sheet open.
                val response =
                    mCommonDialogRepository?.clearSeatScore(mRoomInfoBean.room_id, 0)
                if (response != null) {
                    if (response.code == 200) {
                        onclick?.invoke("leave_seat")
                        dismiss()
                    } else {
                        ToastUtils.showShort("麦位计数清除失败 ${response.msg}")
                    }
                } else {
                    ToastUtils.showShort("麦位计数清除失败 ${response?.msg}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
