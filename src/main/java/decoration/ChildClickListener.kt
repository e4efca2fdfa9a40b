/*
 * Routes item child clicks to one of two screens, chosen by kind, with owner cast to that screen.
 * On the goods screen it launches a use or unequip coroutine. On the profile editor it keeps the
 * cover list, its count label and a trailing id -1 placeholder in step, and opens a viewer over
 * the http images.
 */
package decoration

import com.chad.library.adapter.base.BaseQuickAdapter
import android.net.Uri
import android.view.View
import databinding.EditPersonalProfileBinding
import app.imageviewer.ImageLoadTracker
import imageviewer.showImageViewer
import cn.renbetia.melody.R
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.mine.bean.ImageUrlEntity
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity
import listener.PickerItemListener

/**
 * [PickerItemListener.onItemChildClick] 按 kind 分发。
 * kind 为 0：装扮商品页，点击 buyPanel 时切换 使用 / 卸下。
 * 其余：编辑资料页，删除封面 / 添加图片 / 大图预览。
 */
class ChildClickListener(
    private val owner: Any,
    private val kind: Int
) : PickerItemListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter, view: View, position: Int) {
        when (kind) {
            // ===== DecorationGoodsFragment: 使用 / 卸下 =====
            0 -> {
                // The cast throws if owner is not a DecorationGoodsFragment, so kind 0 must only
                // be paired with that owner.
                val f = owner as DecorationGoodsFragment
                val goodsItem = adapter.data[position] as GoodsItem
                if (view.id == R.id.buyPanel) {
                    val dataList = f.getGoodsList()
                    // The active flag comes from the adapter item, but the goods id comes from the
                    // fragment's list at the same position, so both lists must share one order.
                    if (goodsItem.isActived) {
                        dataList[position].let {
                            f.getLoadingView().toggleVisibility(true)
                            f.viewModel.value.launch(StopGoodsCoroutine(f.viewModel.value, it.goodsId, UnequipCallback(f)))
                        }
                    } else {
                        dataList[position].let {
                            f.getLoadingView().toggleVisibility(true)
                            f.viewModel.value.launch(UseGoodsCoroutine(f.viewModel.value, it.goodsId, UseItemCallback(f)))
                        }
                    }
                }
            }
            // ===== EditPersonalProfileActivity: remove cover / add / image viewer =====
            else -> {
                val f = owner as EditPersonalProfileActivity
                when (view.id) {
                    R.id.close -> {
                        // Read before removeAt, so it shows whether the list ended in the id -1
                        // placeholder before this removal.
                        val lastItem = f.getImages().last()
                        f.getAdapter().removeAt(position)
                        val countText = (f.getBinding() as EditPersonalProfileBinding).coverCountText
                        val size = f.getImages().size
                        // With no placeholder the count is taken before one is appended; with a
                        // placeholder, size - 1 leaves it out, e.g. five items remaining gives a
                        // label of 4/6.
                        if (lastItem.id != -1) {
                            countText.text = "空间封面图 ($size/6)"
                            f.getAdapter().addData(ImageUrlEntity(-1, Uri.EMPTY, ""))
                        } else {
                            countText.text = "空间封面图 (${size - 1}/6)"
                        }
                        // Clearing all pending callbacks first means repeated closes within 800 ms
                        // lead to only one CoverRefreshRunnable run.
                        f.getHandler().removeCallbacksAndMessages(null)
                        f.getHandler().postDelayed(CoverRefreshRunnable(f), 800)
                    }
                    R.id.addPanel -> f.openImagePicker(18)
                    R.id.ivImage -> {
                        val imageListEntity = f.getImages()[position]
                        // Taps on the id -1 placeholder do nothing.
                        if (imageListEntity.id != -1) {
                            val data = f.getImages().map { it.url }.filter { it.startsWith("http") }
                            // startIndex counts the http images before the tap so it indexes the
                            // filtered list: for [http, local, http], tapping position 2 gives
                            // startIndex 1.
                            showImageViewer(
                                context = f,
                                images = data.toMutableList(),
                                startIndex = f.getImages().take(position).count { it.url.startsWith("http") },
                                tracker = ImageLoadTracker()
                            )
                        }
                    }
                }
            }
        }
    }
}
