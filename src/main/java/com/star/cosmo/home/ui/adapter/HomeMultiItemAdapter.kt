/*
 * Drives the home feed as one list that mixes header, footmark and recommend rows, each drawn by
 * its registered provider, with load-more support. getItemType chooses the provider from the
 * entry's type, and a null entry maps to type 0.
 */
package com.star.cosmo.home.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.home.ui.adapter.provider.FootmarkProvider
import com.star.cosmo.home.ui.adapter.provider.HeaderItemProvider
import com.star.cosmo.home.ui.adapter.provider.RecommendProvider

class HomeMultiItemAdapter(onclick: ((Int) -> Unit)? = null) :
    BaseProviderMultiAdapter<QuickMultipleEntity?>(),
    LoadMoreModule {

    init {
        addItemProvider(HeaderItemProvider(onclick))
        addItemProvider(FootmarkProvider())
        addItemProvider(RecommendProvider())
    }
    override fun getItemType(data: List<QuickMultipleEntity?>, position: Int): Int {
        return data[position]?.type ?: 0
    }
}
