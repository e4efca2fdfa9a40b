/*
 * Business module hub screen. The toolbar's navigation icon finishes it, and each of the three
 * entries opens its target screen by passing a RouteUrl.Business path to ARouter.
 */
package com.star.cosmo.business.ui

import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.business.databinding.BusinessActivityBusinessBinding
import com.star.cosmo.common.constant.RouteUrl
import dagger.hilt.android.AndroidEntryPoint

/** The business module's own screen: entries to its noble, level and pretty-number screens. */
@Route(path = RouteUrl.Business.businessActivity)
@AndroidEntryPoint
class BusinessActivity : Hilt_BusinessActivity<BusinessActivityBusinessBinding, BusinessViewModel>() {

    /**
     * Created through the view-model factory that Hilt_BusinessActivity installs, which is what
     * supplies BusinessViewModel's injected repository.
     */
    override val mViewModel: BusinessViewModel by viewModels()

    override fun createVB() = BusinessActivityBusinessBinding.inflate(layoutInflater)

    override fun BusinessActivityBusinessBinding.initView() {
        toolbar.setNavigationOnClickListener { finish() }
        // Each route is started with this activity as the navigation context; ARouter resolves the
        // path to the registered screen.
        noble.setOnClickListener { ARouter.getInstance().build(RouteUrl.Business.nobleActivity).navigation(this@BusinessActivity) }
        level.setOnClickListener { ARouter.getInstance().build(RouteUrl.Business.myLevelActivity).navigation(this@BusinessActivity) }
        beautifulNumber.setOnClickListener {
            ARouter.getInstance().build(RouteUrl.Business.beautifulNumberActivity).navigation(this@BusinessActivity)
        }
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }
}
