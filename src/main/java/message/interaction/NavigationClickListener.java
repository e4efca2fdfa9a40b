/*
 * Handles taps on the toolbar navigation of a message screen. Kind 0 runs the activity's back
 * handling; with any other kind the tap does nothing.
 */
package message.interaction;

import android.app.Activity;
import android.view.View;

/**
 * Toolbar navigation of the message screens: kind 0 goes back.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public NavigationClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
        }
    }
}
