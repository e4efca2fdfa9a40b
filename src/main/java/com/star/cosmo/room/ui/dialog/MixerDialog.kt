/*
 * Bottom sheet with two switches, in-ear monitoring and muting all remote audio, whose states
 * persist in the MMKV store "room_map" under "InEarMonitors" and "is_all_mute". When the view is
 * created, each switch is loaded from that store. Each later toggle writes the new value back and
 * applies it to the shared TRTCVoiceRoom instance, so the store and the voice room are kept in
 * step only through these listeners.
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
import com.star.cosmo.room.databinding.RoomDialogMixerBinding
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.mmkv.MMKV

class MixerDialog() : BottomSheetDialogFragment() {

    private lateinit var binding: RoomDialogMixerBinding

    companion object {
        fun newInstance(): MixerDialog {
            return MixerDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.room_dialog_mixer,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The switches are set before their listeners are attached, so restoring the saved state
        // neither re-encodes it nor calls the voice room again. A key that was never written reads
        // as false.
        binding.scEarphone.isChecked = MMKV.mmkvWithID("room_map")?.decodeBool("InEarMonitors")!!
        binding.scMuteAll.isChecked = MMKV.mmkvWithID("room_map")?.decodeBool("is_all_mute")!!
        binding.scEarphone.setOnCheckedChangeListener { compoundButton, b ->
            MMKV.mmkvWithID("room_map")?.encode("InEarMonitors", b)
            TRTCVoiceRoom.sharedInstance(context).setVoiceEarMonitorEnable(b)
        }
        binding.scMuteAll.setOnCheckedChangeListener { compoundButton, b ->
            MMKV.mmkvWithID("room_map")?.encode("is_all_mute", b)
            TRTCVoiceRoom.sharedInstance(context).muteAllRemoteAudio(b)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
