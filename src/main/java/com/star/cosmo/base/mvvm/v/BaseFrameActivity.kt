package com.star.cosmo.base.mvvm.v

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.viewmodel.BaseViewModel
import com.star.cosmo.base.utils.EventBusUtils
import com.star.cosmo.base.utils.RegisterEventBus

/**
 * An activity on a view binding and a view model. onCreate shows the binding's root, then calls
 * setStatusBar, initView, initListener, initObserve and initRequestData in that order.
 * [RegisterEventBus] receives EventBus events from onCreate to onDestroy, as in BaseFrameFragment.
 */
abstract class BaseFrameActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    val mBinding: VB by lazy(LazyThreadSafetyMode.NONE) { createVB() }

    abstract val mViewModel: VM

    abstract fun createVB(): VB

    abstract fun VB.initView()

    /** Optional step: screens that set listeners apart from initView do it here. */
    open fun initListener() {
    }

    open fun initObserve() {
    }

    open fun initRequestData() {
    }

    open fun setStatusBar() {
    }

    private val registersEventBus: Boolean
        get() = javaClass.isAnnotationPresent(RegisterEventBus::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (registersEventBus) EventBusUtils.register(this)
        setContentView(mBinding.root)
        setStatusBar()
        mBinding.initView()
        initListener()
        initObserve()
        initRequestData()
    }

    override fun onDestroy() {
        if (registersEventBus) EventBusUtils.unRegister(this)
        super.onDestroy()
    }
}
