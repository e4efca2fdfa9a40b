/*
 * Receives the sticker behind a clicked item.
 */
package app.ui3;

import com.star.cosmo.common.bean.Stickers;

public interface StickerClickListener {
    void onItemClick(Stickers.Sticker sticker);
}
