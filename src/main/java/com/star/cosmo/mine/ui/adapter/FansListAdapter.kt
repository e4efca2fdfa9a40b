/*
 * Binds fan rows to the same contact layout the follow and contact lists use, setting nickname,
 * avatar, private signature and the age-and-gender badge. Avatar taps go to the host's child-click
 * listener, and LoadMoreModule lets the list page in more fans.
 */
package com.star.cosmo.mine.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.bindAgeAndGender
import com.star.cosmo.common.ktx.loadAvatar
import com.star.cosmo.mine.R
import com.star.cosmo.mine.bean.FansData

class FansListAdapter : BaseQuickAdapter<FansData, BaseViewHolder>(R.layout.mine_recyclerview_item_contact),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(holder: BaseViewHolder, item: FansData) {
        holder.getView<TextView>(R.id.title).text = item.nickname
        holder.getView<ImageView>(R.id.avatar).loadAvatar(item.avatar)
        holder.getView<TextView>(R.id.content).text = item.privateSign
        // age and sex are passed as they are to bindAgeAndGender, which fills the badge inside the
        // common genderAgeInfoPanel view.
        holder.getView<View>(com.star.cosmo.common.R.id.genderAgeInfoPanel).bindAgeAndGender(item.age, item.sex)
    }
}
