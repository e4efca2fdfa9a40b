/*
 * Logs the outcome of a download tied to one gift list item's box, under the "GiftManager" tag.
 * Neither method does anything with the downloaded file beyond logging its path. The item and
 * boxKey are fixed at construction and only label the log lines.
 */
package app.gift2;

import android.util.Log;

import com.star.cosmo.room.bean.GiftListBean;

import java.io.File;

public final class BoxDownloadCallback extends BaseBindingFragment.DownloadListener {
    public final GiftListBean.GiftListBeanItem item;

    public final String boxKey;

    public BoxDownloadCallback(GiftListBean.GiftListBeanItem giftListBeanItem, String boxKey) {
        this.item = giftListBeanItem;
        this.boxKey = boxKey;
    }

    @Override
    public final void onError(Throwable th) {
        // Every part is null-safe, and a missing throwable or box prints as "null". Example:
        // message "timeout", box name "Star", id 7 and key "k1" give "onError preSvga timeout Star
        // 7 k1".
        String message2 = th != null ? th.getMessage() : null;
        GiftListBean.GiftListBeanItem giftListBeanItem = this.item;
        GiftListBean.Box box = giftListBeanItem.getBox();
        String name = box != null ? box.getName() : null;
        GiftListBean.Box box2 = giftListBeanItem.getBox();
        Integer numValueOf = box2 != null ? Integer.valueOf(box2.getId()) : null;
        StringBuilder sbA = new StringBuilder("onError preSvga ").append(message2).append(" ").append(name).append(" ");
        sbA.append(numValueOf);
        sbA.append(" ");
        sbA.append(this.boxKey);
        Log.e("GiftManager", sbA.toString());
    }

    @Override
    public final void onSuccess(File file, String str) {
        GiftListBean.GiftListBeanItem giftListBeanItem = this.item;
        GiftListBean.Box box = giftListBeanItem.getBox();
        String name2 = box != null ? box.getName() : null;
        GiftListBean.Box box2 = giftListBeanItem.getBox();
        Integer numValueOf = box2 != null ? Integer.valueOf(box2.getId()) : null;
        // A null file logs "null" as its path, and the second argument is appended as it is.
        String path = file != null ? file.getPath() : null;
        Log.d("GiftManager", "onSuccess preSvga  " + name2 + " " + numValueOf + " " + path + " " + str);
    }
}
