/*
 * Grid adapter that loads each sticker's url into its image view with Coil. On a tap, it looks up
 * the sticker at the tapped position and hands it to the onItemClick callback given at
 * construction.
 */
package zf

import android.content.Context
import android.widget.ImageView
import cn.renbetia.melody.R
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.bean.Stickers

/**
 * The sticker grid of StickerView: each sticker's picture; a tap hands the sticker to onItemClick.
 */
class StickerAdapter(
    @Suppress("UNUSED_PARAMETER") context: Context,
    list: MutableList<Stickers.Sticker>,
    private val onItemClick: (Stickers.Sticker) -> Unit
) : BaseQuickAdapter<Stickers.Sticker, BaseViewHolder>(R.layout.common_item_sticker, list) {

    init {
        // The adapter's own click listener turns the tapped position into the sticker at that
        // position, so callers never deal with positions.
        setOnItemClickListener { _, _, position -> onItemClick(getItem(position)) }
    }

    override fun convert(holder: BaseViewHolder, item: Stickers.Sticker) {
        // Coil loads item.url straight into iv_sticker each time the row is bound.
        holder.getView<ImageView>(R.id.iv_sticker).load(item.url)
    }
}
