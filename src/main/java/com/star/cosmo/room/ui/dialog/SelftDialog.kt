/*
 * Bottom sheet of actions for the user's own seat. It labels the mic button from currentStatus and
 * reports the chosen action to the host through onclick as "open_mic" or "leave_seat", then
 * closes. cleanScore clears the score of seat pos in the room through CommonDialogRepository and
 * always closes the sheet afterwards.
 */
package com.star.cosmo.room.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.databinding.RoomDialogSeftBinding
import kotlinx.coroutines.launch

/**
 * @Description:自己点击的弹窗
 */

class SelftDialog(private val mRoomInfoBean: RoomInfoBean, private val currentStatus: Int, private val pos: Int, var onclick: ((String) -> Unit)?) :
    BottomSheetDialogFragment() {

    private lateinit var binding: RoomDialogSeftBinding

    private var mCommonDialogRepository: CommonDialogRepository? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet);
        // The repository is built here because requireContext needs the fragment to be attached.
        mCommonDialogRepository = CommonDialogRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_seft, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 2: 麦克风已开启
        if (currentStatus == 2) {
            binding.tvMic.text = "闭麦"
        } else {
            binding.tvMic.text = "开麦"
        }
        // The same "open_mic" key is sent whether the label reads open or close, so the host must
        // decide the toggle from its own state.
        binding.tvMic.setOnClickListener {
            onclick?.invoke("open_mic")
            dismiss()
        }
        binding.tvLeaveSeat.setOnClickListener {
            onclick?.invoke("leave_seat")
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun cleanScore() {
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            try {
                val response = mCommonDialogRepository?.clearSeatScore(mRoomInfoBean.room_id, pos)
                // Only code 200 counts as cleared; a null repository or response ends up in the
                // log branch.
                if (response != null && response.code == 200) {
                } else {
                    LogUtils.i("麦位计数清除失败 ${response?.msg}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The sheet closes after success, failure or a thrown exception alike.
                dismiss()
            }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
