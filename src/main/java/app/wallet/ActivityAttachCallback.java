package app.wallet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.wallet.ui.BillActivity;

/**
 * Hands the owner to its injector only once, because the injected flag blocks later context
 * callbacks. The owner must also be a BillActivity, or the cast throws.
 */
public final class ActivityAttachCallback implements OnContextAvailableListener {
    public final RankListClickListener owner;

    public ActivityAttachCallback(RankListClickListener rankListClickListener) {
        this.owner = rankListClickListener;
    }

    @Override
    public final void onContextAvailable(Context context) {
        RankListClickListener componentActivity = this.owner;
        if (!componentActivity.injected) {
            componentActivity.injected = true;
            Loadable loadable = (Loadable) componentActivity.generatedComponent();
            BillActivity billActivity = (BillActivity) componentActivity;
            loadable.injectBillActivity(billActivity);
        }
    }
}
