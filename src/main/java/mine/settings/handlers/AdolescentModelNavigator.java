/*
 * Click handler for the open button of AdolescentModelDialog; it navigates to the adolescent model
 * route and then closes the dialog.
 */
package mine.settings.handlers;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;

import app.ui.RouteUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdolescentModelNavigator extends Lambda<Unit> implements Function1<View, Unit> {
    public final AdolescentModelDialog dialog;

    public AdolescentModelNavigator(AdolescentModelDialog adolescentModelDialog) {
        super(1);
        this.dialog = adolescentModelDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        onViewClick(view);
        return Unit.INSTANCE;
    }

    public final void onViewClick(View it) {
        // Navigation is started from the dialog's stored activity, and the dialog is dismissed
        // only after the route has been requested.
        Postcard postcard = RouteUtils.buildPostcard(it, "it", "/module_mine/AdolescentModelActivity");
        AdolescentModelDialog dialog = this.dialog;
        postcard.navigation(dialog.activity);
        dialog.dismiss();
    }
}
