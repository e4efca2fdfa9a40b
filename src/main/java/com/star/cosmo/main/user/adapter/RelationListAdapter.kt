/*
 * Picker adapter for relation styles with one selected item at a time. A tap clears every item's
 * isSelect, marks the tapped item, passes it to callBack and redraws the list. The selected row
 * shows the selection background and the given avatar.
 */
package com.star.cosmo.main.user.adapter

import android.view.View
import android.widget.ImageView

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui2.setVisible
import com.star.cosmo.main.R
import com.star.cosmo.main.bean.CpConfig

import de.hdodenhof.circleimageview.CircleImageView

class RelationListAdapter(layoutResId: Int,data: MutableList<CpConfig.CpConfigItem>?,val avatar:String,var callBack:((CpConfig.CpConfigItem)->Unit)?) :
    BaseQuickAdapter<CpConfig.CpConfigItem, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: CpConfig.CpConfigItem) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val ivImgAvatar = holder.getView<CircleImageView>(R.id.iv_img_avatar)
        val ivSelectBg = holder.getView<ImageView>(R.id.iv_select_bg)
        if (item.isSelect) {
            ivSelectBg.visibility = View.VISIBLE
            ivImgAvatar.setVisible(true)
            ivImgAvatar.load(avatar)
        } else {
            ivImgAvatar.setVisible(false)
            // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is
            // selected.
            ivSelectBg.visibility = View.INVISIBLE
        }
        ivImg.load(item.img)
        holder.itemView.setOnClickListener {
            cleanStatus()
            item.isSelect = true
            callBack?.invoke(item)
            // A full refresh is needed because the previously selected row changes too.
            notifyDataSetChanged()
        }
    }

    private fun cleanStatus() {
        data.forEach {
            it.isSelect = false
        }
    }
}
