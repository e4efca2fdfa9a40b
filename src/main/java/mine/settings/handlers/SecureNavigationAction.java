/*
 * Click handler on the settings screen that routes to the secure settings path, using the stored
 * settings activity as the navigation context.
 */
package mine.settings.handlers;

import android.view.View;

import app.ui.RouteUtils;
import com.star.cosmo.mine.ui.settings.SettingsActivity;
import kotlin.Unit;

public final class SecureNavigationAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SettingsActivity activity;

    public SecureNavigationAction(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteUtils.buildPostcard((View) obj, "it", "/module_mine/SecureActivity").navigation(activity);
        // Function1 requires a return value; Unit.INSTANCE signals that nothing is returned.
        return Unit.INSTANCE;
    }
}
