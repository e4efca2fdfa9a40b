/*
 * Binds each room entry of a drawer list to its row. The category icon and a rounded cover image
 * are loaded with Coil, and the room name and a popularity label are set as text. The label comes
 * from formatNumber, which switches to units of ten thousand from 10000 up.
 */
package com.star.cosmo.room.view.drawer

import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.load
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.R
import com.star.cosmo.home.bean.PartyListBean

/**
 * The incoming list is copied into a new mutable list, so later changes to the caller's list do
 * not reach the adapter.
 */
class DrawerAdapter(layoutResId: Int, data: List<PartyListBean.Room>) : BaseQuickAdapter<PartyListBean.Room, BaseViewHolder>(layoutResId, data.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: PartyListBean.Room) {
        val iv_avatar: ImageView = holder.getView(R.id.iv_avatar)
        val tv_name: TextView = holder.getView(R.id.tv_name)
        val iv_clap: ImageView = holder.getView(R.id.iv_clap)
        val tv_pop: TextView = holder.getView(R.id.tv_pop)
        iv_clap.load(item.room_category_icon)
        val context = iv_avatar.context
        val coverPath = item.cover_path;
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(coverPath)
            .target(iv_avatar)
            .transformations(RoundedCornersTransformation(SizeUtils.dp2px(12f).toFloat()))
            .build()
        imageLoader.enqueue(request)
        tv_name.text=item.room_name
        // A null heat value shows as "0人气".
        tv_pop.text=formatNumber(item.heat_value ?: 0)
    }

    private fun formatNumber(number: Int): String {
        // For example, 123456 becomes "12.3 w人气", while 9999 stays "9999人气". The decimal separator
        // follows the device's default locale.
        return if (number >= 10000) {
            "${String.format("%.1f", number / 10000.0)} w人气"
        } else {
            "${number}人气"
        }
    }
}
