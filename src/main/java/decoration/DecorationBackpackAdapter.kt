/*
 * Binds backpack GoodsItem rows into a load-more list. Each row gets its icon, its name and a
 * background pair that depends on isActived. It also gets a remaining-time label built by
 * formatTimeLeft, while the price and diamond views stay hidden. onCreateViewHolder re-centres the
 * buy panel and price once per holder, and init registers three child views so the adapter's
 * child-click listener receives their taps.
 */
package decoration

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui2.setVisible
import cn.renbetia.melody.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.ktx.loadImage
import java.util.Calendar

class DecorationBackpackAdapter : BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.mine_decoration_backpack_item),
  com.chad.library.adapter.base.module.LoadMoreModule {
  public override fun convert(holder: BaseViewHolder, item: GoodsItem) {
    val ivGoods : ImageView = holder.getView(R.id.goods)
    val ivmoond: ImageView = holder.getView(R.id.iv_dia)
    val tvGoodsName: TextView = holder.getView(R.id.goodsName)
    val tvPrice: TextView = holder.getView(R.id.price)
    val tvdaoqi : TextView = holder.getView(R.id.tv_unRead_msg)
    val btnBuy: View = holder.getView(R.id.buyPanel)
    val ctnPal:ConstraintLayout = holder.getView(R.id.goodsPanel)
    ivGoods.loadImage(item.goodsIcon)
    tvGoodsName.setText(item.goodsName)
    // These views are hidden on every bind because holders are reused. The expiry label comes back
    // only when formatTimeLeft returns a non-empty string.
    tvPrice.setVisible(false)
    tvdaoqi.setVisible(false)
    ivmoond.setVisible(false)
    if (item.isActived) {
      ctnPal.setBackgroundResource(R.mipmap.mine_decoration_pink_bg_img)
      btnBuy.setBackgroundResource(R.mipmap.mine_decoration_use)
    } else {
      ctnPal.setBackgroundResource(R.drawable.common_shape_bg_white_corners_16)
      btnBuy.setBackgroundResource(R.mipmap.mine_decoration_stop)
    }
    var time = formatTimeLeft(item.goodsEndTime)
    if(time.length>0){
      tvdaoqi.setVisible(true)
      tvdaoqi.setText(time)
    }

  }

  public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    val holder: BaseViewHolder = super.onCreateViewHolder(parent, viewType)
    val tvPrice: TextView = holder.getView(R.id.price)
    val btnBuy: LinearLayoutCompat = holder.getView(R.id.buyPanel)
    btnBuy.setGravity(Gravity.CENTER)
    // The price view's layout params must be LinearLayoutCompat.LayoutParams, or this cast throws.
    val lpPrice = tvPrice.layoutParams as LinearLayoutCompat.LayoutParams
    lpPrice.setMarginStart(0)
    lpPrice.gravity = Gravity.CENTER
    tvPrice.layoutParams = lpPrice
    return holder
  }

  init {
    addChildClickViewIds(R.id.buyPanel)
    addChildClickViewIds(R.id.goods)
    addChildClickViewIds(R.id.goodsPanel)
  }

  /**
   * goodsEndTime is compared with the current time in whole seconds, so it must be epoch seconds.
   * An end time already passed yields an empty string, and the label stays hidden.
   */
  fun formatTimeLeft(goodsEndTime: Long): String {
    // 系统时间（秒）
    val currentMillis = System.currentTimeMillis()
    val currentSecond = currentMillis / 1000

    // 时间差（秒）
    val diffSecond = goodsEndTime - currentSecond
    if (diffSecond < 0) {
      return ""
    }
    var minute: Int
    var hour: Long
    var day: Long
    // Example: a difference of 90061 s gives day 1, hour 1 and minute 1, which shows as "1 天". A
    // difference of 5400 s gives day 0 and hour 1, which shows as "1 小时". A difference of 300 s
    // shows as "5 分钟".
    minute = ((diffSecond % 3600) / 60).toInt() //相差分钟数
    hour = diffSecond % 86400 / 3600 // 从86400中除去整天，得到小时数
    day = diffSecond / 86400 // 86400是一天的总秒数

    // This is the current moment moved to the year 2099, in seconds. It is checked only when at
    // least one day remains.
    val year =  Calendar.getInstance().apply {
      set(Calendar.YEAR, 2099)
    }.timeInMillis / 1000

    return when {
      // 小时
      day < 1 -> {
        when {
          hour >= 1 -> hour.toString() + " 小时"
          else -> minute.toString() + " 分钟"
        }
      }
      // 天
      else -> when {
        // End times beyond that moment show "永久" instead of a day count.
        goodsEndTime > year -> "永久"
        else -> "$day 天"
      }
    }
  }
}
