/*
 * Clickable span on the logoff screen that opens the privacy policy through the web page route,
 * passing its address as the url extra, and draws in red without an underline. It differs from
 * RedLogoffWebLinkSpan only in the address it opens.
 */
package app.ui;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valtedor.account.ui.account.LogoffAccountActivity;

import org.jetbrains.annotations.NotNull;

import app.config.WebUrls;
import router.Router;

public final class RedSettingsWebLinkSpan extends ClickableSpan {
    @NotNull public final LogoffAccountActivity activity;

    public RedSettingsWebLinkSpan(@NotNull LogoffAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NotNull View widget) {
        Router.getInstance().getClass();
        Router.build("/module_web/WebActivity")
                .withString("url", WebUrls.privacyPolicyUrl)
                .navigation(activity);
    }

    @Override
    public final void updateDrawState(@NotNull TextPaint ds) {
        // Base styling comes first, then the colour and underline are overridden.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#FF0000"));
        ds.setUnderlineText(false);
    }
}
