/*
 * Opens a purchase dialog for the tapped pretty number once a click passes the fragment's debounce
 * interval. The item's id, number, price and day count go into the dialog arguments as strings.
 * The listener keeps no state of its own, since lastClickTime, clickInterval and data all live on
 * the fragment.
 */
package business.prettynumber;

import android.os.Bundle;
import android.view.View;

import app.dialog2.PurchaseDialog;

import cn.renbetia.melody.R;

import com.star.cosmo.business.data.PrettyNumberData;
import com.star.cosmo.business.data.PriceItem;

import java.util.ArrayList;

public final class BuyPanelClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final BeautifulNumberFragment fragment;

    public BuyPanelClickListener(BeautifulNumberFragment beautifulNumberFragment) {
        this.fragment = beautifulNumberFragment;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseAdapter, View view, int position) {
        int defaultType = BeautifulNumberFragment.DEFAULT_TYPE;
        BeautifulNumberFragment beautifulNumberFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beautifulNumberFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseAdapter, "adapter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        long currentTimeMillis = System.currentTimeMillis();
        // Debounce example: with clickInterval 1000 and lastClickTime 5000, a click at 5600 is
        // dropped and one at 6100 passes and moves lastClickTime to 6100. Dropped clicks do not
        // move it.
        if (currentTimeMillis - beautifulNumberFragment.lastClickTime >= beautifulNumberFragment.clickInterval) {
            beautifulNumberFragment.lastClickTime = currentTimeMillis;
            if (view.getId() == R.id.buyPanel) {
                PurchaseDialog purchaseDialog = new PurchaseDialog();
                Bundle bundle = new Bundle();
                // position indexes the fragment's data list directly, so data must stay aligned
                // with the adapter; a position past its end throws IndexOutOfBoundsException.
                ArrayList<PrettyNumberData> arrayList = beautifulNumberFragment.data;
                bundle.putString("goodsId", String.valueOf(arrayList.get(position).getId()));
                bundle.putString("goodsIconUrl", String.valueOf(arrayList.get(position).getNumber()));
                Object obj = null;
                PriceItem priceItem = arrayList.get(position).getPriceItem();
                // Without a price item String.valueOf receives a null Integer and the argument
                // becomes the text null; goodsName below does the same with days.
                String price = String.valueOf(priceItem != null ? Integer.valueOf(priceItem.getPrice()) : null);
                bundle.putString("goodsPrice", price);
                PriceItem priceItem2 = arrayList.get(position).getPriceItem();
                if (priceItem2 != null) {
                    obj = Integer.valueOf(priceItem2.getDays());
                }
                bundle.putString("goodsName", String.valueOf(obj));
                purchaseDialog.setArguments(bundle);
                // The dialog's listener is built from the dialog, the fragment and the tapped
                // position.
                purchaseDialog.
                listener = new ChooseTimeDialog(purchaseDialog,
                        beautifulNumberFragment,
                        position
                );
                purchaseDialog.show(beautifulNumberFragment.requireActivity().getSupportFragmentManager(),
                        purchaseDialog.getTag());
            }
        }
    }
}
