/*
 * Performs the one-time field injection for the manager settings activity when its context becomes
 * available, by asking the owner for its generated component and handing the activity to it.
 */
package app.room.manager;

import android.content.Context;

import com.star.cosmo.room.ui.manager.ManagerSettingActivity;
import com.star.cosmo.room.ui.manager.ManagerSettingActivity_GeneratedInjector;

public final class ManagerSettingInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {

    public final ManagerSettingHiltActivity owner;

    public ManagerSettingInjectListener(ManagerSettingHiltActivity managerSettingHiltActivity) {
        this.owner = managerSettingHiltActivity;
    }

    /**
     * Runs when the activity context becomes available. The injected flag limits injection to one
     * call, even if this fires again.
     */
    @Override
    public final void onContextAvailable(Context context) {
        ManagerSettingHiltActivity managerSettingHiltActivity = this.owner;
        if (!managerSettingHiltActivity.injected) {
            managerSettingHiltActivity.injected = true;
            // Both casts require the component to implement
            // ManagerSettingActivity_GeneratedInjector and the owner to be a
            // ManagerSettingActivity; otherwise a ClassCastException is thrown after injected has
            // already been set.
            ManagerSettingActivity_GeneratedInjector injector = (ManagerSettingActivity_GeneratedInjector) managerSettingHiltActivity.generatedComponent();
            ManagerSettingActivity activity = (ManagerSettingActivity) managerSettingHiltActivity;
            injector.injectManagerSettingActivity(activity);
        }
    }
}
