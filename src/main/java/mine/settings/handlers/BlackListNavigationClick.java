/*
 * Click function for the general settings screen that opens the blacklist screen through
 * RouteUtils.buildPostcard, navigating from the activity.
 */
package mine.settings.handlers;

import android.view.View;

import com.star.cosmo.mine.ui.settings.GeneralSettingActivity;

import app.ui.RouteUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BlackListNavigationClick extends Lambda implements Function1 {
    public final GeneralSettingActivity activity;

    public BlackListNavigationClick(GeneralSettingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a View, or the cast throws.
        RouteUtils.buildPostcard((View) obj, "it", "/module_mine/BlackListActivity").navigation(this.activity);
        return Unit.INSTANCE;
    }
}
