/*
 * Binds gift entries into rows of a quick-adapter list that supports load-more paging, showing the
 * gift image, an optional tag icon, the name, and a count badge with price when the bag holds
 * gifts. onCreateViewHolder adjusts the layout once per created holder, while convert fills in
 * item data on every bind. The child click ids registered in init let an item child click handler
 * tell taps on the buy panel, the image and the goods panel apart.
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
import coil.load
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.loadImage
import com.star.cosmo.mine.bean.GiftListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

class GiftAdapter :
    BaseQuickAdapter<GiftListBean.Gift>(R.layout.mine_decoration_recyclerview_item),
    LoadMoreModule {
    init {
        addChildClickViewIds(R.id.buyPanel)
        addChildClickViewIds(R.id.goods)
        addChildClickViewIds(R.id.goodsPanel)
    }

    override fun convert(holder: BaseViewHolder, item: GiftListBean.Gift) {
        val goodsView = holder.getView<ImageView>(R.id.goods)
        val iv_tag = holder.getView<ImageView>(R.id.iv_tag)
        val tv_goods_name = holder.getView<TextView>(R.id.goodsName)
        val tv_price = holder.getViewOrNull<TextView>(R.id.price)
        val tv_unRead_msg = holder.getView<TextView>(R.id.tv_unRead_msg)
        // An empty icon hides the tag; the other branch must make it visible again because holders
        // are reused between items.
        if (item.gift_icon.isEmpty()) {
            iv_tag.setVisible(false)
        } else {
            iv_tag.setVisible(true)
            iv_tag.load(item.gift_icon)
        }
        // The item's image is loaded on every bind, whether or not it has a tag icon.
        goodsView.loadImage(item.gift_img)
        tv_goods_name.setText(item.name)
        // The background is set on every bind, so each reused holder gets it again.
        holder.getView<View>(R.id.buyPanel)
            .setBackgroundResource(R.drawable.mine_shape_recyclerview_item)
        // tv_price may be missing from the layout, so every price access uses a safe call; any
        // compound drawables on it are cleared here.
        tv_price?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        // A bag_num of zero or less hides the count badge and clears the price text; the price is
        // only written when the bag holds gifts.
        if (item.bag_num <= 0) {
            tv_unRead_msg.visibility = View.GONE
            tv_price?.text = ""
        }else{//包裹中有礼物
            tv_unRead_msg.visibility = View.VISIBLE
            // A bag_num of 3 shows "3" on the badge.
            tv_unRead_msg.text = "${item.bag_num}"
            tv_price?.text = "${item.gift_diamond}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // The buy panel is centered once per holder rather than on each bind.
        val goodsPanel = holder.getViewOrNull<LinearLayoutCompat>(R.id.buyPanel)
        goodsPanel?.gravity = Gravity.CENTER
        val price = holder.getViewOrNull<TextView>(R.id.price)
        if (price != null) {
            // This cast requires the price view's parent to be a LinearLayoutCompat; its start
            // margin is zeroed and it is centered.
            val params = price.layoutParams as LinearLayoutCompat.LayoutParams
            params.marginStart = 0
            params.gravity = Gravity.CENTER
            price.layoutParams = params
        }
        return holder
    }

}
