package mine.settings.handlers;

import android.content.Context;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

public final class EditProfileInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final EditProfileHiltBaseActivity activity;

    public EditProfileInjectListener(EditProfileHiltBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs once per activity. injected is set first, then the component is cast to Reloadable and
     * reload() is called. A failed cast throws ClassCastException.
     */
    @Override
    public final void onContextAvailable(Context context) {
        EditProfileHiltBaseActivity baseActivity = activity;
        if (!baseActivity.injected) {
            baseActivity.injected = true;
            Reloadable it = (Reloadable) baseActivity.generatedComponent();
            EditPersonalProfileActivity editPersonalProfileActivity = (EditPersonalProfileActivity) activity;
            it.reload();
        }
    }
}
