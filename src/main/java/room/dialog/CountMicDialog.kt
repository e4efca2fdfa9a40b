/*
 * A bottom sheet for switching mic-seat counting on or off. The room's mode sets which state the
 * button shows, and a tap asks the server for the opposite state. onCreate builds the repository.
 * onCreateView inflates the binding, and onResume draws the button from mode. A tap passes the
 * current onMic flag to CountMicSwitchScore. That helper shares this dialog's repository, micCount
 * and lazy loading dialog, and it dismisses the sheet when it is done.
 */
package room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog2.ConfirmDialog
import com.star.cosmo.room.databinding.RoomDialogMicCountBinding
import cn.renbetia.melody.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.loadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CountMicDialog(
    val micCount: Int,
    val mode: Int
) : BottomSheetDialogFragment() {

    lateinit var binding: RoomDialogMicCountBinding
    var listAdapter: ConfirmDialog? = null
    /**
     * This is lazy because requireActivity only works once the fragment is attached. The dialog is
     * built on the first .value call, which happens inside CountMicSwitchScore.
     */
    val loadingDialog = lazy { requireActivity().loadingDialog() }

    /**
     * This is recomputed from mode on every onResume, and it is the flag sent when the button is
     * tapped.
     */
    var onMic = true

    /**
     * This stays null until onCreate runs. The helper reads it with a safe call, so a null
     * repository gives a null response.
     */
    var repository: RoomCommonRepository? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RoomDialogMicCountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // With mode 1, onMic is false, so the button shows the off text and a tap sends mode 2.
        // With mode 2 or any other value, onMic is true and a tap sends mode 1.
        if (this@CountMicDialog.mode == 1) {
            onMic = false
        } else {
            onMic = true
        }
        if (onMic) {
            binding.tvSwitch.setBackgroundResource(R.drawable.room_shape_corners_20_d6f75c_bg)
            binding.tvSwitch.setTextColor(requireContext().resources.getColor(R.color.base_black))
            binding.tvSwitch.text = getString(R.string.room_on_mic_count)
        } else {
            binding.tvSwitch.setBackgroundResource(R.drawable.room_shape_corners_20_ffffff_bg)
            binding.tvSwitch.setTextColor(requireContext().resources.getColor(R.color.base_black))
            binding.tvSwitch.text = getString(R.string.room_off_mic_count)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.tvSwitch.setOnClickListener {
            setMicCount()

        }

    }

    private fun setMicCount() {
        switchScore(onMic)
    }
    //关闭开启麦位计数
    private fun switchScore(isOpen: Boolean) {
        // This runs on Main because the helper shows and dismisses dialogs and toasts between
        // suspend calls.
        CoroutineScope(Dispatchers.Main).launch {
            CountMicSwitchScore(isOpen, this@CountMicDialog).run()
        }
    }
}
