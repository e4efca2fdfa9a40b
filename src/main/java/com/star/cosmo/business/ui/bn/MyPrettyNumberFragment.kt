/*
 * Lists the user's own pretty numbers by reusing the whole parent list screen with a different
 * fetch call.
 */
package com.star.cosmo.business.ui.bn

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 描述： 我的靓号ui
 *
 */
@Route(path = "/module_business/MyPrettyNumberFragment")
class MyPrettyNumberFragment : PrettyNumberFragment() {
    override fun loadData() {
        mViewModel.fetchMyBeautifulNumber(type, currentPage)
    }
}
