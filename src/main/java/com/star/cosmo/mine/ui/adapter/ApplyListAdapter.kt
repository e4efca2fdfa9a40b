/*
 * Binds guild membership requests to rows, showing nickname, avatar, user number and a
 * join-or-exit line with its time. Taps on the agree and object views go to the adapter's
 * child-click listener, and LoadMoreModule lets the host page in more requests.
 */
package com.star.cosmo.mine.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.mine.R
import com.star.cosmo.mine.bean.ApplyGuildItem

class ApplyListAdapter : BaseQuickAdapter<ApplyGuildItem, BaseViewHolder>(R.layout.mine_guild_item_apply), LoadMoreModule {
    init {
        // Registering these ids makes BaseQuickAdapter forward their taps to the child-click
        // listener the host sets; ids not listed here get no click callback.
        addChildClickViewIds(R.id.agree)
        addChildClickViewIds(R.id.`object`)
    }
    override fun convert(holder: BaseViewHolder, item: ApplyGuildItem) {
        holder.getView<TextView>(R.id.title).text = item.nickname
        holder.getView<ImageView>(R.id.avatar).apply {
            val data = item.avatar
            // Coil loads asynchronously; the default avatar shows while loading and on failure, so
            // a recycled row shows the default rather than a previous user's avatar.
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(data)
                .target(this)
                .apply {
                    placeholder(com.star.cosmo.common.R.mipmap.common_default_avatar)
                    error(com.star.cosmo.common.R.mipmap.common_default_avatar)
                }
                .build()
            imageLoader.enqueue(request)
        }
        // type 0 marks a join request; any other value is shown as an exit request with a
        // different color.
        if (item.type == 0) {
            holder.getView<TextView>(R.id.content).apply {
                // createTime is taken as seconds: times 1000L gives milliseconds computed as Long,
                // so 90 becomes 90000, then it is formatted to minute precision.
                text = "申请加入公会:" + TimeUtils.millis2String(item.createTime * 1000L, "yyyy-MM-dd HH:mm")
                setTextColor(Color.parseColor("#FCC275"))
            }

        } else {
            holder.getView<TextView>(R.id.content).apply {
                text = "申请退出公会:" + TimeUtils.millis2String(item.createTime * 1000L, "yyyy-MM-dd HH:mm")
                setTextColor(Color.parseColor("#E78B8B"))
            }

        }

        holder.getView<TextView>(R.id.subTitle).text = "(ID:" + item.userNumber + ")"
    }
}
