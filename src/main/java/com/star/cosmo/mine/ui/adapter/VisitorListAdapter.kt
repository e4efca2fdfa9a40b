/*
 * Binds visitor records to a load-more list of rows that show the nickname, the avatar, a relative
 * time of the last visit and an age and gender badge. The constructor's type decides whether that
 * time reads as a visit to the user's homepage or stands alone.
 */
package com.star.cosmo.mine.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.bindAgeAndGender
import com.star.cosmo.common.ktx.loadAvatar
import com.star.cosmo.mine.R
import com.star.cosmo.mine.bean.VisitorData

class VisitorListAdapter(val type: Int) :
    BaseQuickAdapter<VisitorData, BaseViewHolder>(R.layout.mine_recyclerview_item_contact), LoadMoreModule {


    init {
        // Registering the avatar lets the adapter's owner receive taps on it through the
        // child-click listener.
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(holder: BaseViewHolder, item: VisitorData) {
        holder.getView<TextView>(R.id.title).text = item.nickname
        holder.getView<ImageView>(R.id.avatar).loadAvatar(item.avatar)
        //访客页面
        if(type==0){
            // lastTime is in seconds, so it is scaled to milliseconds for the friendly span; only
            // type 0 appends the homepage-visit wording.
            holder.getView<TextView>(R.id.content).text = "${TimeUtils.getFriendlyTimeSpanByNow(item.lastTime*1000L)}访问了你的主页"
        }else{

            holder.getView<TextView>(R.id.content).text = TimeUtils.getFriendlyTimeSpanByNow(item.lastTime*1000L)
        }

        with(holder.getView<View>(com.star.cosmo.common.R.id.genderAgeInfoPanel)){
            bindAgeAndGender(item.age,item.sex)
        }

    }
}
