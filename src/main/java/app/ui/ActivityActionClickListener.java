/*
 * Routes a tap on a settings row to a screen chosen by kind, starting the navigation from the
 * settings activity.
 */
package app.ui;

import android.view.View;

import com.star.cosmo.mine.ui.settings.SettingsActivity;

import app.config.WebUrls;
import router.Router;

/**
 * The settings screen's plain-click rows. kind 0: the user agreement page, 1: the privacy policy
 * page, 2: general settings.
 */
public final class ActivityActionClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public ActivityActionClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Each case returns, so it never falls through to default.
        switch (kind) {
            case 0:
                // Kinds 0 and 1 share the web screen and differ only in the URL taken from
                // WebUrls.
                Router.build("/module_web/WebActivity").withString("url", WebUrls.userAgreementUrl).navigation(activity);
                return;
            case 1:
                Router.build("/module_web/WebActivity").withString("url", WebUrls.privacyPolicyUrl).navigation(activity);
                return;
            // Any kind other than 0 or 1, not just 2, lands here.
            default:
                Router.build("/module_mine/GeneralSettingActivity").navigation(activity);
        }
    }
}
