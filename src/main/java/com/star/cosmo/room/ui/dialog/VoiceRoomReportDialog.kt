/*
 * Shows a bottom sheet with report, ban and cancel entries. onCreate applies the sheet theme
 * before the dialog is built, onCreateView inflates the layout through data binding, and
 * onViewCreated wires the click handlers once the binding exists. Cancel closes the sheet with
 * dismiss().
 */
package com.star.cosmo.room.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.R
import com.star.cosmo.room.databinding.RoomDialogReportBinding

class VoiceRoomReportDialog : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; it is lateinit, so reading it earlier throws.
     */
    private lateinit var binding: RoomDialogReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, or the theme is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.room_report_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        binding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.room_dialog_report,
                        container, false
                )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            tvReport.setOnClickListener {

            }
            tvBan.setOnClickListener {

            }
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }
}
