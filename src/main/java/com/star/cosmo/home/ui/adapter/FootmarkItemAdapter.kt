/*
 * Binds each footmark entry to a row showing its room name and a cover loaded through Coil, and
 * makes the whole row a tap target for entering that room. A tap goes through EnterRoomHelper with
 * the current top activity and the room id. Only when its callback returns a non-empty value does
 * ARouter open the common room screen with that same id.
 */
package com.star.cosmo.home.ui.adapter

import androidx.fragment.app.FragmentActivity
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.helper.EnterRoomHelper
import com.star.cosmo.home.R
import com.star.cosmo.home.bean.FootMarkBean
import android.widget.ImageView

class FootmarkItemAdapter(
    layoutResId: Int,
    data: MutableList<FootMarkBean>
) : BaseQuickAdapter<FootMarkBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: FootMarkBean) {
        holder.setText(R.id.tv_title, item.roomName)
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        Coil.imageLoader(ivCover.context).enqueue(
            ImageRequest.Builder(ivCover.context).data(item.roomCover).target(ivCover).build()
        )

        holder.itemView.setOnClickListener {
            EnterRoomHelper.getInstance().startEnterRoom(
                ActivityUtils.getTopActivity() as FragmentActivity, item.id) {
                // An empty callback value ends the tap here; any other value leads on to the room
                // page.
                it.takeUnless { it.isEmpty() }?.let {
                    ARouter.getInstance().build("/module_room/RoomCommonActivity")
                        .withInt("extraRoomId", item.id)
                        .navigation()
                }
            }
        }
    }
}
