/*
 * Handles child taps from the decoration picker list. Taps on the image or goods panel preview the
 * selected goods in the hosting DecorationActivity, and taps on the buy panel open a
 * PurchaseDialog. The preview picks one of three paths: a static image, an SVGA animation in the
 * image view, or another animation path loaded into ivFrame. The click position indexes
 * fragment.items in both cases, and the dialog's confirmation is handed to GoodsConfirmListener
 * with that same position.
 */
package decoration

import android.os.Bundle
import android.view.View
import app.dialog2.PurchaseDialog
import app.ui2.setVisible
import cn.renbetia.melody.R
import coil.load
import com.star.cosmo.common.ktx.loadSvga
import com.star.cosmo.mine.ui.decoration.DecorationActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import listener.PickerItemListener
import app.data.UserInfoStore

class GoodsClickListener(private val fragment: DecorationFragment) : PickerItemListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<out Any>, view: View, position: Int) {
        val fragment = fragment
        val items = fragment.items
        when (view.id) {
            R.id.goods,
            R.id.goodsPanel -> {
                val activity = fragment.requireActivity() as DecorationActivity
                // fragment.items must be in the same order as the adapter's data for this lookup
                // to match the tapped row.
                val goods = items[position]
                // 播放动画或加载图片
                val path = goods.animationPath
                val binding = activity.mBinding
                // A null or blank path falls back to the static goods image, and ivFrame is hidden
                // so only one view shows.
                if (path.isNullOrBlank()) {
                    binding.image.setVisible(true)
                    binding.ivFrame.setVisible(false)
                    binding.image.load(goods.goodsImage)
                } else {
                    // The suffix check is case-sensitive: "a.svga" goes to the SVGA loader, while
                    // "a.SVGA" or "a.webp" is loaded into ivFrame.
                    if (path.endsWith(".svga")) {
                        binding.image.setVisible(true)
                        binding.ivFrame.setVisible(false)
                        loadSvga(goods.animationPath, binding.image)
                    } else {
                        binding.image.d()
                        binding.image.setVisible(false)
                        binding.ivFrame.setVisible(true)
                        binding.ivFrame.load(goods.animationPath)
                    }
                }
                // The avatar is hidden first, so that moving from a type 1 or type 5 item to
                // another type clears it.
                binding.ivAvatar.setVisible(false)
                //设置头像框和座驾要显示头像
                if (goods.goodsType == 1 || goods.goodsType == 5) {
                    binding.ivAvatar.setVisible(true)
                    // Without logged-in user info, nothing is loaded into the now visible avatar
                    // view.
                    UserInfoStore.getInstance().loginUserInfo?.userInfo?.let {
                        binding.ivAvatar.load(it.avatar)
                    }
                }
            }

            R.id.buyPanel -> {
                PurchaseDialog().apply {
                    arguments = Bundle().apply {
                        // Every argument is a string; id and price are converted, so an id of 12
                        // arrives as "12".
                        putString("goodsId", items[position].id.toString())
                        putString("goodsIconUrl", items[position].goodsImage)
                        putString("goodsPrice", items[position].price.toString())
                        putString("goodsName", items[position].goodsName)
                    }
                    listener = GoodsConfirmListener(fragment, position)
                }.also { it.show(fragment.requireActivity().supportFragmentManager, it.tag) }
            }
        }
    }
}
