package ea;

import android.view.View;

import com.star.cosmo.common.bean.Stickers;
import com.star.cosmo.common.ui.StickerView;

/**
 * Work a view posts to its UI thread. Kind 1: a StickerView shows the sticker set it loaded.
 */
public final class ViewPostRunnable implements Runnable {
    public final View view;
    public final int kind;
    public final Object data;

    public ViewPostRunnable(View view, int kind, Object data) {
        this.view = view;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((StickerView) view).adapter.setList((Stickers) data);
        }
    }
}
