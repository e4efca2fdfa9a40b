/*
 * Base activity for screens built with ViewBinding and a ViewModel: it makes the status bar
 * transparent with dark icons, logs the activity stack on resume, and on destroy clears soft-input
 * leaks and releases the lazily created loading dialog.
 */
package com.star.cosmo.common.ui

import android.util.Log
import androidx.viewbinding.ViewBinding
import com.star.cosmo.base.mvvm.v.BaseFrameActivity
import app.viewmodel.BaseViewModel
import com.star.cosmo.base.utils.ActivityStackManager
import com.star.cosmo.base.utils.AndroidBugFixUtils
import com.star.cosmo.base.utils.BarUtils
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog

abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseFrameActivity<VB, VM>() {
    open val loading: LoadingWeakReference by lazy {
        this.loadingDialog()
    }

    override fun setStatusBar() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun onResume() {
        super.onResume()
        Log.d("ActivityLifecycle", "ActivityStack: ${ActivityStackManager.activityStack}")
    }

    override fun onDestroy() {
        super.onDestroy()
        AndroidBugFixUtils().fixSoftInputLeaks(this)
        // Reading loading here creates the dialog if it was never used before release.
        loading.onDestroy()
    }
}
