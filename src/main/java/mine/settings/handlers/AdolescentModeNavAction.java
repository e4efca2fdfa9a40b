/*
 * Click handler of arity one. invoke treats its argument as the clicked View and navigates to the
 * adolescent-mode path, using the settings activity held since construction as the context.
 */
package mine.settings.handlers;

import android.view.View;

import app.ui.RouteUtils;
import com.star.cosmo.mine.ui.settings.SettingsActivity;
import kotlin.Unit;

public final class AdolescentModeNavAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SettingsActivity activity;

    /**
     * super(1) records the arity of this Lambda, which matches the one View argument that invoke
     * expects.
     */
    public AdolescentModeNavAction(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteUtils.buildPostcard((View) obj, "it", "/module_mine/AdolescentModelActivity").navigation(activity);
        return Unit.INSTANCE;
    }
}
