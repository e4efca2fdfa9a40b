/*
 * Click handler on the settings screen that opens the web route with its url extra set to
 * WebUrls.dataSharingUrl, using the stored activity for navigation.
 */
package mine.settings.handlers;

import android.view.View;

import app.config.WebUrls;
import app.ui.RouteUtils;
import com.star.cosmo.mine.ui.settings.SettingsActivity;
import kotlin.Unit;

public final class SettingsSecondWebLinkAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SettingsActivity activity;

    public SettingsSecondWebLinkAction(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The URL comes from WebUrls at click time; only the extra's value differs from
        // SettingsWebLinkAction.
        RouteUtils.buildPostcard((View) obj, "it", "/module_web/WebActivity").withString("url", WebUrls.dataSharingUrl).navigation(activity);
        return Unit.INSTANCE;
    }
}
