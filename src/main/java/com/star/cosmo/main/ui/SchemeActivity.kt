package com.star.cosmo.main.ui

import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.common.constant.RouteUrl
import com.star.cosmo.main.databinding.MainActivitySchemeBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Opens a deep link: the link's path is the page's route and its query the page's extras (whole
 * numbers as Int, the rest as String); then it closes.
 */
@Route(path = RouteUrl.Main.SchemeActivity)
@AndroidEntryPoint
class SchemeActivity : Hilt_SchemeActivity<MainActivitySchemeBinding, MainViewModel>() {

    override val mViewModel: MainViewModel by viewModels()

    override fun createVB() = MainActivitySchemeBinding.inflate(layoutInflater)

    override fun MainActivitySchemeBinding.initView() {
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
        val uri = intent.data
        val path = uri?.path
        if (uri != null && path != null && path.length > 1) {
            val postcard = ARouter.getInstance().build(path)
            for (name in uri.queryParameterNames) {
                val value = uri.getQueryParameter(name) ?: continue
                val number = value.toIntOrNull()
                if (number != null) postcard.withInt(name, number) else postcard.withString(name, value)
            }
            postcard.navigation(this)
        }
        finish()
    }
}
