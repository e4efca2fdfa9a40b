/*
 * Lets the user pick why another user is being removed from the room. Each of the five reason rows
 * passes its displayed text, with the room and target user id, to a new KickoutTimeDialog, then
 * closes this sheet. Cancel only dismisses.
 */
package com.star.cosmo.room.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.databinding.RoomDialogKickoutReasonBinding

/**
 * 踢出房间原因 选择弹窗
 * The room and user are kept in the arguments, so a recreated sheet still has them.
 * */
class KickoutReasonDialog(mRoomInfoBean: RoomInfoBean = RoomInfoBean(), toUserId: Int = 0) :
    BottomSheetDialogFragment() {
    /**
     * The fragment manager sets arguments after constructing the fragment, so on recreation the
     * saved bundle replaces this default one; bundleOf requires RoomInfoBean to be storable in a
     * Bundle, such as Serializable.
     */
    init {
        arguments = bundleOf("room" to mRoomInfoBean, "toUserId" to toUserId)
    }

    /**
     * Both getters read the bundle on every access instead of caching.
     */
    private val mRoomInfoBean get() = requireArguments().getSerializable("room") as RoomInfoBean
    private val toUserId get() = requireArguments().getInt("toUserId")

    private lateinit var binding: RoomDialogKickoutReasonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<RoomDialogKickoutReasonBinding>(
            inflater, R.layout.room_dialog_kickout_reason,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reason sent on is the row's displayed text, so whatever the layout shows becomes the
        // reason string.
        binding.tvTooYound.setOnClickListener {
            handleButtonClick(binding.tvTooYound.text.toString())
        }

        binding.tvAttack.setOnClickListener {
            handleButtonClick(binding.tvAttack.text.toString())
        }

        binding.tvIllegal.setOnClickListener {
            handleButtonClick(binding.tvIllegal.text.toString())
        }

        binding.tvMalevolence.setOnClickListener {
            handleButtonClick(binding.tvMalevolence.text.toString())
        }

        binding.tvOther.setOnClickListener {
            handleButtonClick(binding.tvOther.text.toString())
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun handleButtonClick(buttonText: String) {
        // The next sheet is shown through this fragment's manager while this one is still
        // attached, and only then does this sheet dismiss itself.
        val mDialog = KickoutTimeDialog(mRoomInfoBean, toUserId, buttonText)
        mDialog.show(parentFragmentManager, mDialog.tag)
        this@KickoutReasonDialog.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
