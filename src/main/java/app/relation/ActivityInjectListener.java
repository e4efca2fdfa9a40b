/*
 * Runs Hilt member injection on a RelationActivity when its context becomes available, using the
 * activity's generated component. The activity must really be a RelationActivity, because both
 * casts depend on it.
 */
package app.relation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.main.user.RelationActivity;
import com.star.cosmo.main.user.RelationActivity_GeneratedInjector;

/**
 * 在 Activity 的 Context 可用时执行一次注入。
 */
public final class ActivityInjectListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public ActivityInjectListener(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity hiltActivity = this.activity;
        // The activity's injected flag is set before injecting, so any later dispatch on the same
        // instance does nothing.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            // Assumes the activity is a RelationActivity; otherwise the cast throws
            // ClassCastException.
            RelationActivity_GeneratedInjector component = (RelationActivity_GeneratedInjector) hiltActivity.generatedComponent();
            RelationActivity relationActivity = (RelationActivity) hiltActivity;
            component.injectRelationActivity(relationActivity);
        }
    }
}
