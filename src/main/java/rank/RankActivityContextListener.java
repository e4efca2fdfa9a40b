/*
 * Injects a BaseRankActivity once its context becomes available: the activity's injected flag is
 * set first, so repeated callbacks skip injection, and the object from b() is cast to
 * RankActivityInjector.
 */
package rank;

import android.content.Context;

public final class RankActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final BaseRankActivity activity;

    public RankActivityContextListener(BaseRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((RankActivityInjector)activity.b()).inject();
        }
    }
}
