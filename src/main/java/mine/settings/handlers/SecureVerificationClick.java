/*
 * Click handler on the security screen that opens the security verification screen through
 * RouteUtils.buildPostcard, navigating from the activity.
 */
package mine.settings.handlers;

import android.view.View;

import app.ui.RouteUtils;

import com.star.cosmo.mine.ui.settings.SecureActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SecureVerificationClick extends Lambda implements Function1 {
    public final SecureActivity activity;

    public SecureVerificationClick(SecureActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The click argument must be a View, or the cast throws.
        RouteUtils.buildPostcard((View) obj, "it", "/module_account/SecurityVerificationActivity").navigation(this.activity);
        return Unit.INSTANCE;
    }
}
