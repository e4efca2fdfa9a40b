/*
 * Records a tapped offer in two places, the activity's selectedCharge for the purchase and the
 * ChargeAdapter's selected for the highlight, then redraws the list.
 */
package listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.star.cosmo.wallet.bean.ChargeList;
import com.star.cosmo.wallet.ui.WalletActivityV2;

import adapter.ChargeAdapter;

/**
 * A tapped offer of the offers wallet's grid becomes the screen's pick (selectedCharge) and shows
 * highlighted.
 */
public final class ChargeItemClickListener implements OnItemClickListener {
    public final WalletActivityV2 activity;
    public final BaseQuickAdapter<ChargeList.Charge, ?> adapter;

    public ChargeItemClickListener(WalletActivityV2 activity, BaseQuickAdapter<ChargeList.Charge, ?> adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // The item is read from the adapter field, not the baseQuickAdapter argument; that field
        // must be a ChargeAdapter or the cast below throws.
        ChargeList.Charge charge = adapter.getItem(position);
        activity.selectedCharge = charge;
        ((ChargeAdapter) adapter).selected = charge;
        // A full redraw, so the old highlight clears as well as the new one showing.
        adapter.notifyDataSetChanged();
    }
}
