/*
 * Binds the charm ranking, with one row per gift receiver. Each row shows the rank badge, the
 * avatar, the nickname, a sex tag with the age and gift_total_value. Rows at adapter positions 0
 * to 2 show medal images, and later rows show their 1-based position as a number. Tapping a row
 * opens the receiver's homepage.
 */
package com.star.cosmo.room.adapter.rank.room

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.CharmBean.CharmBeanItem
import java.util.Calendar

/**
 * 魅力榜布局
 *
 */
class RankCharmListAdapter(
        val activity: Activity,
        layoutResId: Int,
        data: MutableList<CharmBeanItem>
) : BaseQuickAdapter<CharmBeanItem, BaseViewHolder>(
        layoutResId, data
) {

    override fun convert(holder: BaseViewHolder, item: CharmBeanItem) {
        // Both rank views are set on every bind because holders are recycled. INVISIBLE keeps the
        // space of the hidden view, so the rows stay aligned.
        if (holder.absoluteAdapterPosition < 3) {
            holder.getView<TextView>(R.id.tv_number).visibility = View.INVISIBLE
            holder.getView<ImageView>(R.id.iv_number).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tv_number).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.iv_number).visibility = View.INVISIBLE
        }
        // For positions 3 and up the number text is used; for example, position 5 shows "6".
        when (holder.absoluteAdapterPosition) {
            0 -> holder.getView<ImageView>(R.id.iv_number).setImageResource(R.mipmap.room_rank_common_first)
            1 -> holder.getView<ImageView>(R.id.iv_number).setImageResource(R.mipmap.room_rank_common_second)
            2 -> holder.getView<ImageView>(R.id.iv_number).setImageResource(R.mipmap.room_rank_common_third)
            else -> holder.getView<TextView>(R.id.tv_number).text = (holder.absoluteAdapterPosition + 1).toString()
        }

        val imageView = holder.getView<ImageView>(R.id.iv_img)
        imageView.load(item.receiver_user_info.avatar, Coil.imageLoader(activity)) {
            this.placeholder(com.star.cosmo.common.R.mipmap.common_default_avatar)
            this.error(com.star.cosmo.common.R.mipmap.common_default_avatar)
        }

        holder.getView<TextView>(R.id.tv_name).text = item.receiver_user_info.nickname

        //设置性别
        val textViewSex = holder.getView<TextView>(R.id.tv_sex)
        // Only sex 1 gets the male background; any other value gets the female one.
        if (item.receiver_user_info.sex == 1) {
            textViewSex.setBackgroundResource(R.mipmap.room_rank_sex_male)
        } else {
            textViewSex.setBackgroundResource(R.mipmap.room_rank_sex_female)
        }

        // The age is a difference of years only, so a birth year 20 years before the current year
        // gives 20 whatever the month.
        val age = calculateAge(item.receiver_user_info.year)

        textViewSex.text = age.toString()
        holder.getView<TextView>(R.id.tv_time).text = item.gift_total_value.toString()

        holder.itemView.setOnClickListener {
            // If receiver_user_info is null, user id 0 is passed instead.
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", item.receiver_user_info?.user_id ?: 0).navigation();
        }


    }

    /**
     * Reads the current year from a Calendar in the device's default time zone.
     */
    private fun calculateAge(birthYear: Int): Int {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        return currentYear - birthYear
    }
}
