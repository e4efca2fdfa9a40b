package com.star.cosmo.room.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.R
import com.star.cosmo.room.databinding.RoomRelationTimePopupBinding

/**
 * @Description:关系时长选择弹窗
 */
class RelationTimeDialog(var onclick: ((Int) -> Unit)? = null) : BottomSheetDialogFragment() {

    private lateinit var binding: RoomRelationTimePopupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the sheet to use it.
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.room_relation_time_popup, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet the system recreated (rotation, process restore) has lost its onclick, so no
        // choice could reach the picker: it closes itself.
        if (onclick == null) dismiss()
        // Each option passes its duration (5, 7 or 10) to onclick and then closes the sheet.
        binding.tv1.setOnClickListener {
            onclick?.invoke(5)
            dismiss()
        }
        binding.tv2.setOnClickListener {
            onclick?.invoke(7)
            dismiss()
        }
        binding.tv3.setOnClickListener {
            onclick?.invoke(10)
            dismiss()
        }
    }


}
