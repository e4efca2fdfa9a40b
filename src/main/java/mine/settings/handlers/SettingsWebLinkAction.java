/*
 * Click handler on the settings screen that opens the web route with its url extra set to
 * WebUrls.systemInventoryUrl and the stored activity as context.
 */
package mine.settings.handlers;

import android.view.View;

import app.config.WebUrls;
import app.ui.RouteUtils;
import com.star.cosmo.mine.ui.settings.SettingsActivity;
import kotlin.Unit;

public final class SettingsWebLinkAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SettingsActivity activity;

    public SettingsWebLinkAction(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The extra key url is shared with the other web-link actions, so the web route reads the
        // same key.
        RouteUtils.buildPostcard((View) obj, "it", "/module_web/WebActivity").withString("url", WebUrls.systemInventoryUrl).navigation(activity);
        return Unit.INSTANCE;
    }
}
