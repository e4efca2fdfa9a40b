/*
 * Handles a tap on a wish-list row. It removes that gift item from WishGiftAdapter, then tells the
 * adapter's WishListener, if one is set.
 */
package app.room;

import android.view.View;

import com.star.cosmo.room.bean.GiftListBean;

public final class GiftRemoveClickListener implements View.OnClickListener {

    public final WishGiftAdapter adapter;

    public final GiftListBean.GiftListBeanItem item;

    public GiftRemoveClickListener(WishGiftAdapter adapter, GiftListBean.GiftListBeanItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WishGiftAdapter adapter = this.adapter;
        GiftListBean.GiftListBeanItem item = this.item;
        // Removal happens first, so the listener is notified only after the item has left the
        // adapter's list.
        adapter.remove(item);
        WishGiftAdapter.WishListener wishListener = adapter.listener;
        if (wishListener != null) {
            wishListener.onWishRemoved();
        }
    }
}
