package com.star.cosmo.business.ui.bn

/**
 * 描述： 我的靓号ui
 *
 */
class MyPrettyNumberFragment : PrettyNumberFragment() {
    /**
     * Same paging and list handling as the parent, but fetches the user's own numbers.
     */
    override fun loadData() {
        mViewModel.fetchMyBeautifulNumber(type, currentPage)
    }
}
