/*
 * Click handler for the settings screen. invoke casts its single argument to View and routes to
 * the about-us path, using the stored settings activity as the navigation context.
 */
package mine.settings.handlers;

import android.view.View;

import app.ui.RouteUtils;
import com.star.cosmo.mine.ui.settings.SettingsActivity;
import kotlin.Unit;

public final class AboutUsNavAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SettingsActivity activity;

    public AboutUsNavAction(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteUtils.buildPostcard((View) obj, "it", "/module_mine/AboutUsActivity").navigation(activity);
        // Function1 needs a return value, so Unit.INSTANCE marks that the click produced nothing.
        return Unit.INSTANCE;
    }
}
