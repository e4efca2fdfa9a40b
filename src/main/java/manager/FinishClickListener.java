package manager;

import android.app.Activity;
import android.view.View;

/**
 * Click listener of a room screen's back button: the screen closes (CreateRoomActivity's back
 * arrow, kind 1).
 */
public final class FinishClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public FinishClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
