/*
 * Injects a gift-wall activity's dependencies when its context becomes available. The listener
 * takes the activity's generated component as an ActivityInjectable and hands the activity to it,
 * with the activity's injected flag limiting this to once.
 */
package app.gift.wall;

import android.content.Context;

import com.star.cosmo.main.gift.GiftWallActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final HiltActivityBase activity;

    public ActivityContextListener(HiltActivityBase hiltActivityBase) {
        this.activity = hiltActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltActivityBase hiltActivityBase = this.activity;
        if (!hiltActivityBase.injected) {
            // The flag is set before injecting, so a later context callback on the same activity
            // skips injection.
            hiltActivityBase.injected = true;
            ActivityInjectable injectable = (ActivityInjectable) hiltActivityBase.generatedComponent();
            // the injection target must be a GiftWallActivity
            GiftWallActivity giftWallActivity = (GiftWallActivity) hiltActivityBase;
            injectable.injectGiftWallActivity(giftWallActivity);
        }
    }
}
