/*
 * Click handler on the privacy settings screen that opens the web route, with its url extra set to
 * WebUrls.szsmUrl and the stored activity as the context.
 */
package mine.settings.handlers;

import android.view.View;

import app.config.WebUrls;
import app.ui.RouteUtils;
import com.star.cosmo.mine.ui.settings.PrivacySettingActivity;
import kotlin.Unit;

public final class PrivacySettingWebLinkAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PrivacySettingActivity activity;

    public PrivacySettingWebLinkAction(PrivacySettingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // WebUrls.szsmUrl is read at click time, so the value current at that moment is sent.
        RouteUtils.buildPostcard((View) obj, "it", "/module_web/WebActivity").withString("url", WebUrls.szsmUrl).navigation(activity);
        return Unit.INSTANCE;
    }
}
