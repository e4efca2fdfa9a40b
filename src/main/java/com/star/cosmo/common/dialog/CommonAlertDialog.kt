/*
 * Shows a two-button alert whose title, labels and click handlers are plain properties set before
 * showing it through a showDialog extension. onCreateView reads them once, so later changes do not
 * reach the screen. A button whose label is null is hidden, which gives a one-button alert.
 */
package com.star.cosmo.common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.star.cosmo.common.R

class CommonAlertDialog : DialogFragment() {

    var title: String? = null
    var positiveButtonText: String? = null
    var negativeButtonText: String? = null
    /**
     * When false, the positive button leaves the dialog open for its handler to close; the
     * negative button always dismisses.
     */
    var confirmDismiss = true
    var positive: ((View) -> Unit)? = null
    var negative: ((View) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Drops the system title bar and makes the window transparent so only the layout's own
        // background shows.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.common_alert_dialog, null)
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<TextView>(R.id.negativeButton).apply {
            if (negativeButtonText != null) {
                text = negativeButtonText
                setOnClickListener {
                    // Dismissal is requested before the handler runs, and the handler may be null.
                    dismiss()
                    negative?.invoke(it)
                }
            } else {
                visibility = View.GONE
            }
        }
        view.findViewById<TextView>(R.id.positiveButton).apply {
            if (positiveButtonText != null) {
                text = positiveButtonText
                setOnClickListener {
                    if (confirmDismiss) {
                        dismiss()
                    }
                    positive?.invoke(it)
                }
            } else {
                visibility = View.GONE
            }
        }
        return view
    }
}

/**
 * Both overloads use the tag "CommonAlertDialog"; the fragment overload uses the parent fragment's
 * manager, so the dialog is added beside that fragment.
 */
fun CommonAlertDialog.showDialog(activity: FragmentActivity) {
    this@showDialog.show(activity.supportFragmentManager, "CommonAlertDialog")
}

fun CommonAlertDialog.showDialog(fragment: Fragment) {
    this@showDialog.show(fragment.parentFragmentManager, "CommonAlertDialog")
}
