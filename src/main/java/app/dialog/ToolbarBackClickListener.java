package app.dialog;

import android.app.Activity;
import android.view.View;

/**
 * The toolbar's back button of the screen it is given: goes back as the system back key does.
 * kind names the screen (1: the privacy settings screen), the one kind its caller passes.
 */
public final class ToolbarBackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ToolbarBackClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
