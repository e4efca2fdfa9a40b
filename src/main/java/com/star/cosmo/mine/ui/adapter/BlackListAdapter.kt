/*
 * Renders blocked users as rows with avatar, name, signature, age-and-gender badge and a zodiac
 * sign derived from the birthday. The avatar and the remove button are routed to the host's
 * child-click listener, and LoadMoreModule supports paging.
 */
package com.star.cosmo.mine.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.bean.BlackUser
import com.star.cosmo.common.ktx.bindAgeAndGender
import com.star.cosmo.common.ktx.birthday
import com.star.cosmo.common.ktx.loadAvatar
import com.star.cosmo.mine.R

class BlackListAdapter : BaseQuickAdapter<BlackUser, BaseViewHolder>(R.layout.mine_recyclerview_item_black_list_user),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.avatar)
        addChildClickViewIds(R.id.remove)
    }

    override fun convert(holder: BaseViewHolder, item: BlackUser) {
        holder.getView<TextView>(R.id.title).text = item.nickname
        holder.getView<ImageView>(R.id.avatar).loadAvatar(item.avatar)
        holder.getView<TextView>(R.id.content).text = item.privateSign
        holder.getView<View>(com.star.cosmo.common.R.id.genderAgeInfoPanel).bindAgeAndGender(item.age, item.sex)
        // A null or empty birthday hides the zodiac; otherwise birthday() splits it into month and
        // day for TimeUtils.getZodiac.
        if (item.birthday.isNullOrEmpty()) {
            holder.getView<View>(R.id.zodiac).visibility = View.GONE
        } else {
            val (month, day) = birthday(item.birthday)
            val zodiac = TimeUtils.getZodiac(month, day)
            holder.getView<TextView>(R.id.zodiac).text = zodiac
            // Visibility is set back to VISIBLE because rows are recycled: a row that earlier held
            // a user without a birthday would otherwise stay GONE.
            holder.getView<View>(R.id.zodiac).visibility = View.VISIBLE
        }

    }
}
