/*
 * Click handler that builds a route postcard from the clicked view to the account log-off screen.
 * It starts that screen from the held security activity, with no extras and no request code.
 */
package mine.settings.handlers;

import android.view.View;

import com.star.cosmo.mine.ui.settings.SecureActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.RouteUtils;

public final class OpenLogoffAccountClick extends Lambda implements Function1 {
    public final SecureActivity activity;

    public OpenLogoffAccountClick(SecureActivity secureActivity) {
        super(1);
        this.activity = secureActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteUtils.buildPostcard((View) obj, "it", "/module_account/LogoffAccountActivity").navigation(this.activity);
        return Unit.INSTANCE;
    }
}
