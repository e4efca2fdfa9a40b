/*
 * Click listener whose only action is reading RoomConfigDialog.$stable, so a click changes
 * nothing.
 */
package room.dialog;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int stable = RoomConfigDialog.$stable;
    }
}
