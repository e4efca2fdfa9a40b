/*
 * Builds a loading dialog that the user can't close and wraps it in a LoadingWeakReference that a
 * screen keeps: loadingDialog creates both, toggleVisibility shows or hides it, and onDestroy
 * releases it. After onDestroy the wrapper holds nothing, so later show or dismiss calls do
 * nothing.
 */
@file:JvmName("LoadingViewKt")

package com.star.cosmo.common.ktx

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import com.star.cosmo.common.databinding.CommonLayoutLoadingBinding
import java.lang.ref.WeakReference

private const val DEFAULT_LOADING_MESSAGE = "加载中..."

/**
 * A modal loading dialog: a spinner and a message.
 */
class LoadingFragmentDialog(context: Context) : Dialog(context) {
    private val binding = CommonLayoutLoadingBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        // The back key and outside taps can't close it; only dismiss does.
        setCancelable(false)
        // A transparent window background lets only the layout's own shapes show; when window is
        // null this step is skipped.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setMsg(msg: String) {
        binding.tvMessage.text = msg
    }
}

/**
 * A loading dialog held until the owning screen calls onDestroy, which releases it.
 */
class LoadingWeakReference(dialog: LoadingFragmentDialog) : WeakReference<LoadingFragmentDialog>(dialog) {
    /**
     * A strong reference that keeps the dialog alive while the screen lives; the weak reference
     * alone could let it be collected.
     */
    private var held: LoadingFragmentDialog? = dialog

    fun show() {
        get()?.let { if (!it.isShowing) it.show() }
    }

    fun dismiss() {
        get()?.let { if (it.isShowing) it.dismiss() }
    }

    /** Called when the owning screen is destroyed. */
    fun onDestroy() {
        dismiss()
        held = null
        // Clears the weak reference too, so get() returns null from here on.
        clear()
    }
}

@JvmOverloads
fun Context.loadingDialog(msg: String = DEFAULT_LOADING_MESSAGE): LoadingWeakReference =
    LoadingWeakReference(LoadingFragmentDialog(this).apply { setMsg(msg) })

/**
 * requireActivity throws when the fragment isn't attached to an activity.
 */
fun Fragment.loadingDialog(msg: String = DEFAULT_LOADING_MESSAGE): LoadingWeakReference =
    requireActivity().loadingDialog(msg)

@JvmName("loadingDialogFor")
fun loadingDialog(context: Context, msg: String = DEFAULT_LOADING_MESSAGE): LoadingWeakReference =
    context.loadingDialog(msg)

@JvmName("loadingDialogFor")
fun loadingDialog(fragment: Fragment, msg: String = DEFAULT_LOADING_MESSAGE): LoadingWeakReference =
    fragment.loadingDialog(msg)

/** Shows or hides the loading dialog; nothing happens without one. */
fun LoadingWeakReference?.toggleVisibility(visible: Boolean) {
    if (visible) this?.show() else this?.dismiss()
}

@JvmName("toggleVisibilityOf")
fun toggleVisibility(loading: LoadingWeakReference?, visible: Boolean) = loading.toggleVisibility(visible)
