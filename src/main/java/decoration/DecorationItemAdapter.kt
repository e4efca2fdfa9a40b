/*
 * Binds shop item beans to the cells of a list that can load more pages. onCreateViewHolder
 * adjusts the layout once for each new holder. convert then resets every bound view on each bind,
 * so a recycled cell keeps nothing from its previous item.
 */
package decoration

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.ui2.setVisible
import cn.renbetia.melody.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.loadImage
import com.star.cosmo.mine.bean.BoxItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 商品adapter
 */
class DecorationItemAdapter :
    BaseQuickAdapter<BoxItemBean.Item, BaseViewHolder>(R.layout.mine_decoration_recyclerview_item), LoadMoreModule {
    /**
     * These layout changes run once per holder, not once per bind, so they hold for every item
     * later bound to that holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType).also { holder ->
            holder.getViewOrNull<LinearLayoutCompat>(R.id.buyPanel)?.let {
                it.gravity = Gravity.CENTER
            }
            holder.getViewOrNull<TextView>(R.id.price)?.let { price ->
                val lp = price.layoutParams as LinearLayoutCompat.LayoutParams
                lp.marginStart = 0
                lp.gravity = Gravity.CENTER
                // Reassigning layoutParams makes the view lay itself out again with the zero start
                // margin and centred gravity.
                price.layoutParams = lp
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: BoxItemBean.Item) {
        val imageView = holder.getView<ImageView>(R.id.goods)
        val iv_tag = holder.getView<ImageView>(R.id.iv_tag)
        val goodsName = holder.getView<TextView>(R.id.goodsName)
        val price = holder.getViewOrNull<TextView>(R.id.price)
        val tv_unRead_msg = holder.getView<TextView>(R.id.tv_unRead_msg)
        // The tag image is hidden on every bind, so it never shows in this adapter.
        iv_tag.setVisible(false)
        imageView.loadImage(item.item_img)
        goodsName.text = item.item_name
        // buyPanel is fetched with getView here, so a bound layout must contain it, even though
        // onCreateViewHolder tolerates its absence.
        holder.getView<View>(R.id.buyPanel)
            .setBackgroundResource(R.drawable.mine_shape_recyclerview_item)
        if (price != null) {
            // Removes any icon drawn beside the price text, so only the number shows.
            price.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // The count badge shows only for a positive item_num (3 shows "3", 0 hides it). The price
        // text is written only in this branch and cleared otherwise.
        if (item.item_num > 0) {
            tv_unRead_msg.visibility = View.VISIBLE // 可用数量角标
            tv_unRead_msg.text = "${item.item_num}"
            if (price != null) {
                // item_price is shown as its plain string form, for example 50 shows "50".
                price.text = "${item.item_price}"
            }
        } else {
            tv_unRead_msg.visibility = View.GONE
            if (price != null) {
                price.text = ""
            }
        }
    }
}
