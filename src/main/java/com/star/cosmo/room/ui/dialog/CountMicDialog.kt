/*
 * A bottom sheet for one room that lets the user clear its mic-seat counts or switch seat counting
 * on or off. onCreate sets the sheet style and creates the repository, onCreateView inflates the
 * binding, onViewCreated wires the two buttons, and onResume styles the switch from the
 * constructor's seatScoreStatus. Clearing first asks for confirmation in a CommonDialog. Both
 * actions call the repository inside lifecycleScope behind a loading dialog and report the result
 * in a toast.
 */
package com.star.cosmo.room.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.dialog.CommonDialog
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.R
import com.star.cosmo.room.databinding.RoomDialogMicCountBinding

import kotlinx.coroutines.launch

class CountMicDialog(val roomId: Int, val seatScoreStatus: Int) :
    BottomSheetDialogFragment() {
    private lateinit var binding: RoomDialogMicCountBinding
    var commonDialog: CommonDialog? = null
    private var mCommonDialogRepository: CommonDialogRepository? = null
    /**
     * Derived in onResume as true unless seatScoreStatus is 1, and passed to switchScore when the
     * switch is tapped.
     */
    private var isOff = true
    /**
     * Lazy so that requireActivity is only called on first use, once the fragment is attached.
     */
    private val loading: LoadingWeakReference by lazy {
        requireActivity().loadingDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL, R.style.room_emoji_AppBottomSheet
        )
        mCommonDialogRepository = CommonDialogRepository(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // seatScoreStatus is never updated here, so every resume restores the constructor state.
        // For example, status 1 gives isOff false, a white background and the turn-off label.
        isOff = (seatScoreStatus != 1)
        switchMicBg(isOff)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.room_dialog_mic_count, container, false)
        return binding.root
    }

    private fun cleanAllConfirm() {
        commonDialog = CommonDialog.newInstance("是否立即清空麦位计数",
            "确定",
            "取消",
            object : CommonDialog.ClickCallBack {
                override fun positiveClick() {
                    cleanScore()
                    commonDialog?.dismiss()
                }

                override fun negativeClick() {
                }

            })
        // commonDialog was assigned just above, so the non-null assertion holds.
        commonDialog?.show(childFragmentManager, commonDialog!!.tag)
    }

    private fun cleanScore() {
        lifecycleScope.launch {
            loading.show()
            // If the repository is null, resultbean is null and the failure toast is shown.
            val resultbean = mCommonDialogRepository?.clearSeatScore(roomId)
            loading.dismiss()
            if (resultbean != null && resultbean.code == 200) {
                ToastUtils.showShort("麦位计数清除成功")
            } else {
                ToastUtils.showShort("麦位计数清除失败 " + resultbean?.msg)
            }
        }
    }

    private fun switchScore(isOff: Boolean) {
        lifecycleScope.launch {
            // Off maps to 1 and on to 2. Tapping while off sends 1, which onResume reads as on.
            val value = if (isOff) 1 else 2
            loading.show()
            val resultbean = mCommonDialogRepository?.updateRoomSetting(roomId, seatScoreStatus = value)
            loading.dismiss()
            if (resultbean != null && resultbean.code == 200) {
                ToastUtils.showShort(if (!isOff) "关闭麦位计数成功" else "打开麦位计数成功")
            } else {
                ToastUtils.showShort("" + resultbean?.msg)
            }
            // Runs after success or failure, so isOff is never flipped locally; reopening relies
            // on a new seatScoreStatus.
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCleanAll.setOnClickListener {
            cleanAllConfirm()
        }
        binding.tvSwitch.setOnClickListener {
            switchScore(isOff)
        }
    }

    /**
     * Both branches set the same text colour; only the background and label differ.
     */
    private fun switchMicBg(isOff: Boolean) {
        if (isOff) {
            binding.tvSwitch.setBackgroundResource(R.drawable.room_shape_corners_20_d6f75c_bg)
            binding.tvSwitch
                .setTextColor(requireContext().resources.getColor(com.star.cosmo.base.R.color.base_black))
            binding.tvSwitch.text = getString(R.string.room_on_mic_count)
        } else {
            binding.tvSwitch.setBackgroundResource(R.drawable.room_shape_corners_20_ffffff_bg)
            binding.tvSwitch
                .setTextColor(requireContext().resources.getColor(com.star.cosmo.base.R.color.base_black))
            binding.tvSwitch.text = getString(R.string.room_off_mic_count)
        }
    }
}
