/*
 * Bottom sheet that uses the ban-mic layout and has one confirm button. That button passes the
 * fixed string "enable" to the onclick callback and closes the sheet, while cancel only closes it.
 * The callback is kept only in a constructor property, not in the arguments, and is called through
 * a safe call, so a null callback just closes the sheet.
 */
package com.star.cosmo.room.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.R
import com.star.cosmo.room.databinding.RoomDialogBanMicBinding

class BanEnterRoomDialog(var onclick: ((String) -> Unit)?) : BottomSheetDialogFragment() {

    private lateinit var binding: RoomDialogBanMicBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_ban_mic, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvEnable.setOnClickListener {
            // The callback runs before dismiss, so the caller reacts while the sheet is still
            // attached.
            onclick?.invoke("enable")
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


}
