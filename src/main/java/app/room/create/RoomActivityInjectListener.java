package app.room.create;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects its activity once, when the activity's context becomes available.
 */
public final class RoomActivityInjectListener implements OnContextAvailableListener {
    public final RoomBaseActivity activity;

    public RoomActivityInjectListener(RoomBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag keeps injection to one call even if the listener fires again.
        if (!activity.injected) {
            activity.injected = true;
            ((KeyShortageRetryRunnable) activity.generatedComponent()).injectCreateRoomActivity();
        }
    }
}
