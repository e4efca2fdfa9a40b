/*
 * Injects the create-guild activity's dependencies once, when its context becomes available. The
 * activity's injected flag keeps repeated callbacks from injecting twice.
 */
package app.guild.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.guild.ApplyCreateGuildActivity;
import com.star.cosmo.mine.ui.guild.ApplyCreateGuildActivity_GeneratedInjector;

public final class CreateGuildReadyListener implements OnContextAvailableListener {
    public final BaseCreateGuildActivity activity;

    public CreateGuildReadyListener(BaseCreateGuildActivity baseCreateGuildActivity) {
        this.activity = baseCreateGuildActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseCreateGuildActivity activity = this.activity;
        // The flag is set before injecting, so any later callback returns at once. The activity
        // must really be an ApplyCreateGuildActivity, or the cast on the next lines fails.
        if (!activity.injected) {
            activity.injected = true;
            ApplyCreateGuildActivity_GeneratedInjector injector = (ApplyCreateGuildActivity_GeneratedInjector) activity.generatedComponent();
            ApplyCreateGuildActivity applyCreateGuildActivity = (ApplyCreateGuildActivity) activity;
            injector.injectApplyCreateGuildActivity(applyCreateGuildActivity);
        }
    }
}
