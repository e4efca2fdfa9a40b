/*
 * Context-available callback that injects the blacklist screen. It marks the base activity as
 * injected, casts the generated component to the screen's injector, and passes it the activity
 * cast to BlackListActivity.
 */
package mine.settings.handlers;

import android.content.Context;

import com.star.cosmo.mine.ui.settings.BlackListActivity;
import com.star.cosmo.mine.ui.settings.BlackListActivity_GeneratedInjector;

public final class BlackListInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BlackListHiltBaseActivity activity;

    public BlackListInjectListener(BlackListHiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BlackListHiltBaseActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before injecting, so a second callback skips this block even if the
            // first injection threw.
            activity.injected = true;
            // The casts throw ClassCastException if the component or the activity is not of the
            // expected type.
            BlackListActivity_GeneratedInjector it = (BlackListActivity_GeneratedInjector) activity.generatedComponent();
            BlackListActivity blackListActivity = (BlackListActivity) this.activity;
            it.injectBlackListActivity(blackListActivity);
        }
    }
}
