package mine.settings.handlers;

import android.view.View;

import app.config.WebUrls;
import app.ui.RouteUtils;
import com.star.cosmo.mine.ui.settings.SettingsActivity;
import zl.o_2;

/**
 * Same route as SettingsWebLinkAction, but the "url" extra is WebUrls.dataSharingUrl. Navigation
 * starts from the held settings activity.
 */
public final class SettingsSecondWebLinkAction extends mm.l_2 implements lm.l_2 {
    public final SettingsActivity activity;

    public SettingsSecondWebLinkAction(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteUtils.buildPostcard((View) obj, "it", "/module_web/WebActivity").withString("url", WebUrls.dataSharingUrl).navigation(activity);
        return o_2.a;
    }
}
