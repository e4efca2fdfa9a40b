/*
 * Binds each decoration goods entry to a list row, showing its image, name, price and a validity
 * badge, and adds paged loading through the load-more module. Each row registers three child views
 * for child-click callbacks, so the hosting screen can handle taps on the buy panel, goods image
 * and goods panel apart from whole-row clicks.
 */
package decoration

import android.widget.ImageView
import android.widget.TextView
import app.ui2.setVisible
import cn.renbetia.melody.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.loadImage
import com.star.cosmo.mine.bean.DecorationItem

class DecorationAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.mine_decoration_recyclerview_item), LoadMoreModule {

    init {
        // 有效期类型与显示文字的对应表（当前未使用）
        val dayLabels = mapOf(
            1 to "永久",
            2 to "15天",
            3 to "30天",
            4 to "90天",
            10 to "1天",
        )
        addChildClickViewIds(R.id.buyPanel)
        addChildClickViewIds(R.id.goods)
        addChildClickViewIds(R.id.goodsPanel)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        // The adapter is typed to Any, so every entry must be a DecorationItem or this cast throws
        // ClassCastException.
        val decorationItem = item as DecorationItem
        val goodsView = holder.getView<ImageView>(R.id.goods)
        val goodsNameView = holder.getView<TextView>(R.id.goodsName)
        val priceView = holder.getView<TextView>(R.id.price)
        // 找到标签的控件
        val tvUnReadTv = holder.getView<TextView>(R.id.tv_unRead_msg)
        tvUnReadTv.setVisible(true)
        // A days value of -1 marks a permanent item; any other value, such as 15, shows as 15天.
        if (decorationItem.days == -1) {
            tvUnReadTv.text = "永久"
        } else {
            tvUnReadTv.text = "${decorationItem.days}天"
        }
        goodsView.loadImage(decorationItem.goodsImage)
        goodsNameView.text = decorationItem.goodsName
        priceView.text = decorationItem.price.toString()
    }

}
