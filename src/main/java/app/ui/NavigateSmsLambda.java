/*
 * Click lambda that navigates from the security verification activity to the SMS verification
 * route. It passes the clicked View, the parameter name "it" and the route path to
 * RouteUtils.buildPostcard.
 */
package app.ui;

import android.view.View;

import com.valtedor.account.ui.account.SecurityVerificationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateSmsLambda extends Lambda implements Function1 {
    public final SecurityVerificationActivity activity;

    public NavigateSmsLambda(SecurityVerificationActivity securityVerificationActivity) {
        super(1);
        this.activity = securityVerificationActivity;
    }

    @Override
    public final Object invoke(Object it) {
        RouteUtils.buildPostcard((View) it, "it", "/module_account/SmsVerificationActivity").navigation(this.activity);
        return Unit.INSTANCE;
    }
}
