/*
 * Bottom sheet that starts a countdown on one seat of a room. Each of four buttons passes its
 * length in seconds (60, 120, 300 or 600) through handleButtonClick to countDownTime.
 * countDownTime asks CommonDialogRepository to start the countdown for the room id and seat index
 * held in the arguments. The outcome is shown as a toast, and the sheet closes after every
 * attempt, whether it succeeded or not.
 */
package com.star.cosmo.room.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.databinding.RoomDialogChooseTimeBinding
import kotlinx.coroutines.launch

/**
 * The room and seat are kept in the arguments, so a recreated sheet (rotation, process restore) still has them.
 */
class ChooseTimeDialog(mRoomInfoBean: RoomInfoBean = RoomInfoBean(), mSeatIndex : Int = 0) : BottomSheetDialogFragment() {
    init {
        arguments = bundleOf("room" to mRoomInfoBean, "seatIndex" to mSeatIndex)
    }

    /**
     * Both getters read the arguments bundle on every access instead of keeping a copy.
     */
    private val mRoomInfoBean get() = requireArguments().getSerializable("room") as RoomInfoBean
    val mSeatIndex get() = requireArguments().getInt("seatIndex")

    private lateinit var binding: RoomDialogChooseTimeBinding
    private var mCommonDialogRepository: CommonDialogRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)

        mCommonDialogRepository = CommonDialogRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_choose_time, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tv60.setOnClickListener {
            handleButtonClick("60")
        }

        binding.tv120.setOnClickListener {
            handleButtonClick("120")
        }

        binding.tv300.setOnClickListener {
            handleButtonClick("300")
        }

        binding.tv600.setOnClickListener {
            handleButtonClick("600")
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The button label is parsed as whole seconds, for example "120" becomes 120.
     */
    private fun handleButtonClick(buttonText: String) {
        countDownTime(mSeatIndex, buttonText.toInt())
    }

    private fun countDownTime(index : Int, second : Int) {
        // The request runs in the fragment's lifecycle scope, so it is cancelled if the fragment
        // is destroyed before it returns.
        lifecycleScope.launch {
            val resultBean = mCommonDialogRepository?.startSeatCountdown(roomId = mRoomInfoBean.room_id,
                seatNum = index, seconds = second)
            // Success means a non-null result with code 200. Otherwise the returned message is
            // toasted, and that message is null when the repository was never created.
            if(resultBean != null && resultBean.code == 200) {
                ToastUtils.showShort("计时开始")
            } else {
                ToastUtils.showShort(resultBean?.msg)
            }
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
