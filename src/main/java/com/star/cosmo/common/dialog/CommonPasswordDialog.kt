/*
 * Shows a bottom sheet with a code entry field and a close icon, and reports either the completed
 * code or a cancel to its ClickCallBack. Each path clears focus, hides the keyboard and dismisses
 * after 100 ms. onCreate closes any instance built without a callback.
 */
package com.star.cosmo.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.fraggjkee.smsconfirmationview.SmsConfirmationView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.R

/**
 * [clickCallBack] is the room entry that asked for the password. The dialog the system re-creates
 * (rotation, process restore) has none to hand it to, so it closes: the room is tapped again.
 */
class CommonPasswordDialog(val clickCallBack: ClickCallBack? = null) : BottomSheetDialogFragment() {

    interface ClickCallBack {
        fun enterPassword(pw: String)
        fun cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the bottom-sheet theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.CommonAppBottomSheet)
        if (clickCallBack == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.common_dialog_enter_pw, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val confimationView = view.findViewById<SmsConfirmationView>(R.id.pwCode)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        // Fires on each change; only a complete entry is passed on, and hideKeyboard then
        // dismisses the sheet.
        confimationView.setOnChangeListener { code, isComplete ->
            if (isComplete) {
                clickCallBack?.enterPassword(code)
                hideKeyboard(confimationView)
            }
        }
        ivClose.setOnClickListener {
            clickCallBack?.cancel()
            hideKeyboard(confimationView)
        }
    }

    private fun hideKeyboard(view: View) {
        view.clearFocus()
        // Hiding waits 100 ms after clearing focus; if the fragment has no context by then, the
        // block returns without dismissing.
        view.postDelayed({
            val imm: InputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    ?: return@postDelayed
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            this@CommonPasswordDialog.dismiss()
        }, 100)
    }
}
