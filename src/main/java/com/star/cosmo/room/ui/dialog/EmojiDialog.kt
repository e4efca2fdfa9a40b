package com.star.cosmo.room.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.R
import com.star.cosmo.room.databinding.RoomDialogEmojiBinding

/**
 * The room's emoji sheet, which the room fragments open from their emoji button. Written from its
 * callers and its layout (room_dialog_emoji); the tree holds no emoji set, so the sheet shows none.
 */
class EmojiDialog : BottomSheetDialogFragment() {

    private lateinit var binding: RoomDialogEmojiBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_emoji, container, false)
        return binding.root
    }
}
