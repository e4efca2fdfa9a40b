/*
 * Clickable span on the logoff screen that toggles the agreement when tapped and draws its text in
 * gray without an underline.
 */
package app.ui;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valtedor.account.ui.account.LogoffAccountActivity;

import org.jetbrains.annotations.NotNull;

/**
 * GrayLogoffSpan: ClickableSpan with gray color and no underline.
 * Toggle agreement on click.
 */
public final class GrayLogoffSpan extends ClickableSpan {
    @NotNull public final LogoffAccountActivity activity;

    public GrayLogoffSpan(@NotNull LogoffAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NotNull View widget) {
        activity.toggleAgreement();
    }

    @Override
    public final void updateDrawState(@NotNull TextPaint ds) {
        // The base call applies the default link styling first, so the colour and underline set
        // after it take effect.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#999999"));
        ds.setUnderlineText(false);
    }
}
