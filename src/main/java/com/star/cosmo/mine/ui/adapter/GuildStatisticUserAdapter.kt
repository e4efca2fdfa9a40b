/*
 * Renders per-member statistics rows: the nickname, a party ID line built from userNumber, the
 * avatar, and the member's total followed by the diamond label. Only avatar taps are registered as
 * child clicks.
 */
package com.star.cosmo.mine.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.loadAvatar
import com.star.cosmo.mine.R
import com.star.cosmo.mine.bean.GuildUserInfo

class GuildStatisticUserAdapter :
    BaseQuickAdapter<GuildUserInfo, BaseViewHolder>(
        R.layout.mine_recyclerview_guild_statistics_member_info
    ), LoadMoreModule {

    lateinit var activity: AppCompatActivity

    init {
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(holder: BaseViewHolder, item: GuildUserInfo) {
        holder.getView<TextView>(R.id.title).text = item.nickname
        holder.getView<TextView>(R.id.content).text = "派对ID:${item.userNumber}"

        val avatar = holder.getView<ImageView>(R.id.avatar)

        avatar.loadAvatar(item.avatar)

        // total is printed with no formatting, so a total of 1500 shows as 1500 followed directly
        // by the diamond label.
        holder.getView<TextView>(R.id.income).text = "${item.total}钻石"
    }


}
