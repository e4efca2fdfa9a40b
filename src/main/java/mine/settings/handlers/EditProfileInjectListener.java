package mine.settings.handlers;

import android.content.Context;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity_GeneratedInjector;

public final class EditProfileInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final EditProfileHiltBaseActivity activity;

    public EditProfileInjectListener(EditProfileHiltBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs once per activity. injected is set first, then the component is cast to the screen's injector
     * and the screen injected. A failed cast throws ClassCastException.
     */
    @Override
    public final void onContextAvailable(Context context) {
        EditProfileHiltBaseActivity baseActivity = activity;
        if (!baseActivity.injected) {
            baseActivity.injected = true;
            EditPersonalProfileActivity_GeneratedInjector it = (EditPersonalProfileActivity_GeneratedInjector) baseActivity.generatedComponent();
            EditPersonalProfileActivity editPersonalProfileActivity = (EditPersonalProfileActivity) activity;
            it.injectEditPersonalProfileActivity(editPersonalProfileActivity);
        }
    }
}
