/*
 * Logs the outcome of a download tied to one gift list item's gift, under the "GiftManager" tag,
 * for both failure and success. The item and giftKey are set at construction and only label the
 * log lines. Nothing here reads or keeps the file.
 */
package app.gift2;

import android.util.Log;

import com.star.cosmo.room.bean.GiftListBean;

import java.io.File;

public final class GiftDownloadCallback extends BaseBindingFragment.DownloadListener {
    public final GiftListBean.GiftListBeanItem item;

    public final String giftKey;

    public GiftDownloadCallback(GiftListBean.GiftListBeanItem giftListBeanItem, String giftKey) {
        this.item = giftListBeanItem;
        this.giftKey = giftKey;
    }

    @Override
    public final void onError(Throwable th) {
        // Each part falls back to null and prints as "null". The "giftUrl" word sets these lines
        // apart from BoxDownloadCallback's. Example: message "timeout", gift "Rose", id 12 and key
        // "g1" give "onError giftUrl preSvga timeout Rose 12 g1".
        String message2 = th != null ? th.getMessage() : null;
        GiftListBean.GiftListBeanItem giftListBeanItem = this.item;
        GiftListBean.Gift gift = giftListBeanItem.getGift();
        String name = gift != null ? gift.getName() : null;
        GiftListBean.Gift gift2 = giftListBeanItem.getGift();
        Integer numValueOf = gift2 != null ? Integer.valueOf(gift2.getGift_id()) : null;
        StringBuilder sbA = new StringBuilder("onError giftUrl preSvga ").append(message2).append(" ").append(name).append(" ");
        sbA.append(numValueOf);
        sbA.append(" ");
        sbA.append(this.giftKey);
        Log.e("GiftManager", sbA.toString());
    }

    @Override
    public final void onSuccess(File file, String str) {
        GiftListBean.GiftListBeanItem giftListBeanItem = this.item;
        GiftListBean.Gift gift = giftListBeanItem.getGift();
        String name2 = gift != null ? gift.getName() : null;
        GiftListBean.Gift gift2 = giftListBeanItem.getGift();
        Integer numValueOf = gift2 != null ? Integer.valueOf(gift2.getGift_id()) : null;
        String path = file != null ? file.getPath() : null;
        // Two spaces separate the id from the path, and a null file prints as "null".
        Log.d("GiftManager", "onSuccess " + name2 + " " + numValueOf + "  " + path + " " + str);
    }
}
