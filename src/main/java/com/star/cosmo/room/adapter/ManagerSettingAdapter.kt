/*
 * Renders a mixed list of ManagerSettingEntity rows whose layout and view type come from
 * ManagerSettingDelegate, keyed on each entity's type. Types 1 and 2 are titles: 1 shows a fixed
 * string and 2 shows the item's name. Type 3 content rows offer only a dismiss action. Type 4 and
 * any other type offer only a setting action, which is hidden for admins. Clicks report the row's
 * user_id through onItemClickListener; while it is null, taps do nothing. The LoadMoreModule
 * interface opts the adapter into the library's load-more support.
 */
package com.star.cosmo.room.adapter

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui2.setVisible
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.ManagerSettingEntity

class ManagerSettingAdapter : BaseDelegateMultiAdapter<ManagerSettingEntity, BaseViewHolder>(), LoadMoreModule{

    /**
     * The host sets one implementation on onItemClickListener to react to the dismiss and setting
     * buttons in content rows.
     */
    interface onClickListener {
        fun onDismiss(userId: Int)
        fun onSetting(userId: Int)
    }
    var onItemClickListener: onClickListener? = null
    init {
        // The delegate must be in place before any binding, because the itemViewType switched on
        // in convert is the value it returns.
        setMultiTypeDelegate(ManagerSettingDelegate())
    }
    override fun convert(helper: BaseViewHolder, item: ManagerSettingEntity) {
        Log.i("ccccc", "${item.type}" + " $item")
        // itemViewType equals item.type, for example 3 for a row that can be dismissed.
        when(helper.itemViewType){
            1 ->{
                helper.getView<TextView>(R.id.tv_name).setText(R.string.room_manger)
            }
            3 ->{
                // Type 3 rows draw the avatar with 8dp rounded corners and the nickname, the same
                // as the else branch.
                val iv_img = helper.getView<ImageView>(R.id.iv_img)
                val tv_name = helper.getView<TextView>(R.id.tv_name)
                Coil.imageLoader(iv_img.context)
                    .enqueue(
                        ImageRequest.Builder(iv_img.context)
                            .data(item.user.avatar)
                            .apply {
                                transformations(RoundedCornersTransformation(SizeUtils.dp2px(8f).toFloat()))
                            }
                            .target(iv_img)
                            .build()
                    )
                tv_name.text = item.user.nickname
                // The content layout holds both buttons, so this branch hides the setting button
                // and shows dismiss.
                helper.getView<TextView>(R.id.tv_setting).visibility = View.GONE
                val tv_dismiss = helper.getView<TextView>(R.id.tv_dismiss)
                tv_dismiss.visibility = View.VISIBLE
                // The listener is set again on every bind, so a recycled holder reports the
                // user_id of the item it now shows.
                tv_dismiss.setOnClickListener {
                    onItemClickListener?.onDismiss(item.user.user_id)
                }
            }
            2->{
                helper.getView<TextView>(R.id.tv_name).text = item.name
            }
            else->{
                val iv_img = helper.getView<ImageView>(R.id.iv_img)
                val tv_name = helper.getView<TextView>(R.id.tv_name)
                Coil.imageLoader(iv_img.context)
                    .enqueue(
                        ImageRequest.Builder(iv_img.context)
                            .data(item.user.avatar)
                            .apply {
                                transformations(RoundedCornersTransformation(SizeUtils.dp2px(8f).toFloat()))
                            }
                            .target(iv_img)
                            .build()
                    )
                tv_name.text = item.user.nickname
                val tvSetting = helper.getView<TextView>(R.id.tv_setting)
                // Admins get no setting button; visibility is worked out again on each bind
                // because holders are reused.
                tvSetting.setVisible(!item.admin)
                tvSetting.setOnClickListener {
                    onItemClickListener?.onSetting(item.user.user_id)
                }
                helper.getView<TextView>(R.id.tv_dismiss).visibility = View.GONE
            }
        }

    }
}
