package com.star.cosmo.base.mvvm.v

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.viewmodel.BaseViewModel
import com.star.cosmo.base.utils.EventBusUtils
import com.star.cosmo.base.utils.RegisterEventBus

/**
 * A fragment on a view binding and a view model. Its view is the binding's root; once the view is
 * created it calls initView, initListener, initObserve and initRequestData in that order. A fragment marked
 * [RegisterEventBus] receives EventBus events from onCreate to onDestroy.
 */
abstract class BaseFrameFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    lateinit var mBinding: VB
        private set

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

    private val registersEventBus: Boolean
        get() = javaClass.isAnnotationPresent(RegisterEventBus::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (registersEventBus) EventBusUtils.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = createVB()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
