/*
 * Base fragment that owns a lazily created loading dialog and releases it in onDestroyView, tying
 * its lifetime to the fragment's view rather than the fragment.
 */
package com.star.cosmo.common.ui

import androidx.viewbinding.ViewBinding
import com.star.cosmo.base.mvvm.v.BaseFrameFragment
import app.viewmodel.BaseViewModel
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog

abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFrameFragment<VB, VM>() {
    open val loading: LoadingWeakReference by lazy {
        this.loadingDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loading.onDestroy()
    }
}
