/*
 * Click action on the settings screen that opens the privacy settings route.
 */
package mine.settings.handlers;

import android.view.View;

import com.star.cosmo.mine.ui.settings.SettingsActivity;

import app.ui.RouteUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrivacyNavigateClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final SettingsActivity activity;

    public PrivacyNavigateClick(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        onViewClick(view);
        return Unit.INSTANCE;
    }

    public final void onViewClick(View it) {
        // Navigation starts from the stored SettingsActivity, not from the clicked view, so the
        // activity is the context that launches the new screen.
        RouteUtils.buildPostcard(it, "it", "/module_mine/PrivacySettingActivity").navigation(this.activity);
    }
}
