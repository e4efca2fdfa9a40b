/*
 * A bottom-sheet dialog for choosing how many mic seats to open for a room. It applies its own
 * sheet style and creates its repository in onCreate, then inflates a data-binding layout. Room
 * info arrives only through the constructor.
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
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.databinding.RoomDialogMicCountBinding

/**
 * 使用场景 本类是用于选择开通麦位
 *
 */
class MicCountDialog(val mRoomInfoBean: RoomInfoBean) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: RoomDialogMicCountBinding

    private var mCommonDialogRepository: CommonDialogRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        mCommonDialogRepository = CommonDialogRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.room_dialog_mic_count, container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
