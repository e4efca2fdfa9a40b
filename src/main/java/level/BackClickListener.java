/*
 * One handler for back arrows; onClick never reads id, so every instance finishes its activity
 * whatever id it was given.
 */
package level;

import android.app.Activity;
import android.view.View;

/** The toolbar's back arrow: closes the activity. */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int id;

    public BackClickListener(Activity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
