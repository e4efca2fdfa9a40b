/*
 * Adapts ContributionBean items to rows of the given layout through BaseQuickAdapter.
 */
package com.star.cosmo.room.adapter.rank.room

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.ContributionBean

class RewardListAdapter(layoutResId: Int, data: MutableList<ContributionBean.ContributionBeanItem>?) :
    BaseQuickAdapter<ContributionBean.ContributionBeanItem, BaseViewHolder>(layoutResId, data) {
    /**
     * For each bound item, convert looks up the row's image, name and tag views by id.
     */
    override fun convert(holder: BaseViewHolder, item: ContributionBean.ContributionBeanItem) {
        val imageView: ImageView = holder.getView(R.id.iv_img)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvTag = holder.getView<TextView>(R.id.tv_tag)
    }

}
