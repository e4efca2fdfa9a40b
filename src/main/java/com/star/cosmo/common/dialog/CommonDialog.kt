/*
 * Builds a dialog from newInstance arguments and forwards its button clicks to one ClickCallBack.
 * onCreate closes a restored copy, and onCreateView hides any button whose label is null. Unlike
 * the negative button, the positive button never dismisses, so positiveClick must close the dialog
 * if needed.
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
import com.star.cosmo.common.R

/**
 * State enters only through newInstance into private fields. It is not kept in arguments, so the
 * dialog the system re-creates (rotation, process restore) has no callback to hand the clicks to
 * and closes.
 */
class CommonDialog : DialogFragment() {

    interface ClickCallBack {
        fun positiveClick()
        fun negativeClick()
    }

    private var title: String? = null
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null
    private var mClickCallBack: ClickCallBack? = null

    companion object {
        fun newInstance(
            title: String?,
            positiveButtonText: String?,
            negativeButtonText: String?,
            clickCallBack: ClickCallBack?
        ): CommonDialog {
            return CommonDialog().apply {
                this.title = title
                this.positiveButtonText = positiveButtonText
                this.negativeButtonText = negativeButtonText
                this.mClickCallBack = clickCallBack
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null savedInstanceState marks a restored instance, and dismissAllowingStateLoss
        // closes it even after state is saved. A fresh dialog has a null bundle and is kept even
        // with a null callback.
        if (savedInstanceState != null && mClickCallBack == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Removes the title bar and makes the window background transparent so only the layout's
        // own background shows.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.common_dialog, null)
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<TextView>(R.id.negativeButton).apply {
            if (negativeButtonText != null) {
                text = negativeButtonText
                setOnClickListener {
                    // The negative button dismisses first, then notifies the callback, which may
                    // be null.
                    dismiss()
                    mClickCallBack?.negativeClick()
                }
            } else {
                visibility = View.GONE
            }
        }
        view.findViewById<TextView>(R.id.positiveButton).apply {
            if (positiveButtonText != null) {
                text = positiveButtonText
                setOnClickListener {
                    // No dismiss here: the dialog stays open after positiveClick until the caller
                    // closes it.
                    mClickCallBack?.positiveClick()
                }
            } else {
                visibility = View.GONE
            }
        }
        return view
    }
}
