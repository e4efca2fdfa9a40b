/*
 * Click handler on the secure settings screen that routes to the login-password screen of the
 * account module, using the stored activity as the navigation context.
 */
package mine.settings.handlers;

import android.view.View;

import app.ui.RouteUtils;
import com.star.cosmo.mine.ui.settings.SecureActivity;
import kotlin.Unit;

public final class LoginPasswordNavAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SecureActivity activity;

    public LoginPasswordNavAction(SecureActivity secureActivity) {
        super(1);
        this.activity = secureActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view and the name "it" are passed to RouteUtils.buildPostcard together with
        // the route path.
        RouteUtils.buildPostcard((View) obj, "it", "/module_account/SettingLoginPasswordActivity").navigation(activity);
        return Unit.INSTANCE;
    }
}
