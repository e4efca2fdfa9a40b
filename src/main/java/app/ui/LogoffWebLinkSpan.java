/*
 * Clickable span on the logoff screen that opens the user agreement through the web page route,
 * passing its address as the url extra; it keeps the default link styling.
 */
package app.ui;

import android.text.style.ClickableSpan;
import android.view.View;

import com.valtedor.account.ui.account.LogoffAccountActivity;

import org.jetbrains.annotations.NotNull;

import app.config.WebUrls;
import router.Router;

public final class LogoffWebLinkSpan extends ClickableSpan {
    @NotNull public final LogoffAccountActivity activity;

    public LogoffWebLinkSpan(@NotNull LogoffAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NotNull View widget) {
        // Only the instance lookup; the route is built with the static Router.build and started
        // from the activity.
        Router.getInstance().getClass();
        Router.build("/module_web/WebActivity")
                .withString("url", WebUrls.userAgreementUrl)
                .navigation(activity);
    }
}
