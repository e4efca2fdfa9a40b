package com.star.cosmo.room.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.CpConfBean

/** The seat relations to choose from (v1/room cp config): one row a relation, its name in tv_name. */
class RelationAdapter(layoutResId: Int, data: MutableList<CpConfBean.CpConfBeanItem>?) :
    BaseQuickAdapter<CpConfBean.CpConfBeanItem, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: CpConfBean.CpConfBeanItem) {
        holder.setText(R.id.tv_name, item.name)
    }
}
