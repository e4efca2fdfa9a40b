/*
 * Shows a bottom sheet with three options and reports the chosen mic group, 1, 2 or 3, to the
 * onclick callback. The callback comes in through the constructor, and each option calls it and
 * then dismisses the sheet.
 */
package com.star.cosmo.room.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.R
import com.star.cosmo.room.databinding.RoomMicSelectPopupBinding

/**
 * 选择第几组麦
 */
class MicSelectDialog(
    var onclick: ((Int) -> Unit)?
) : BottomSheetDialogFragment() {

    /**
     * The binding is set in onCreateView, so it can be used from onViewCreated on.
     */
    private lateinit var binding: RoomMicSelectPopupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.room_emoji_AppBottomSheet
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.room_mic_select_popup,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each option passes a fixed number. The callback runs before dismiss, so the caller's
        // fields and labels are updated before the sheet closes. If onclick is null, the sheet
        // just closes.
        binding.tv1.setOnClickListener {
            onclick?.invoke(1)
            dismiss()
        }
        binding.tv2.setOnClickListener {
            onclick?.invoke(2)
            dismiss()
        }
        binding.tv3.setOnClickListener {
            onclick?.invoke(3)
            dismiss()
        }
    }
}
