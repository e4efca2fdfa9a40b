/*
 * Click handler that opens the adolescent verification screen for a result. RouteUtils builds the
 * postcard from the clicked view and route path. Navigation passes request code 34, so the result
 * returns to the activity under that code.
 */
package mine.settings.handlers;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.mine.ui.settings.AdolescentModelActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.RouteUtils;

public final class OpenAdolescentVerifyClick extends Lambda implements Function1 {
    public final AdolescentModelActivity activity;

    public OpenAdolescentVerifyClick(AdolescentModelActivity adolescentModelActivity) {
        super(1);
        this.activity = adolescentModelActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Postcard buildPostcard = RouteUtils.buildPostcard((View) obj, "it", "/module_mine/AdolescentVerifyActivity");
        buildPostcard.navigation(this.activity, 34);
        return Unit.INSTANCE;
    }
}
