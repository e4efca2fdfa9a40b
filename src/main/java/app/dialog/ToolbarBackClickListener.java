package app.dialog;

import android.app.Activity;
import android.view.View;

/**
 * The toolbar's back button of the screen it is given: goes back as the system back key does.
 * kind is the number its screen had in the shared click dispatcher it stood in (app.ui, app.dialog2,
 * mine.settings.handlers); those hold room dialogs that are not built, so the mine screens' back
 * buttons come here.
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
