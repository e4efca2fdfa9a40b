/*
 * Injects CreateRoomActivity the first time the activity's context becomes available. The
 * activity's injected flag makes any later callback a no-op. The cast to CreateRoomActivity is
 * unchecked, so this only works when the activity is a CreateRoomActivity.
 */
package app.room.create;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.room.ui.create.CreateRoomActivity;
import com.star.cosmo.room.ui.create.CreateRoomActivity_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

public final class RoomActivityInjectListener implements OnContextAvailableListener {
    public final RoomBaseActivity activity;

    public RoomActivityInjectListener(RoomBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is raised before injecting, so any later callback skips the injection.
            activity.injected = true;
            ((CreateRoomActivity_GeneratedInjector) activity.generatedComponent()).injectCreateRoomActivity(UnsafeCasts.<CreateRoomActivity>unsafeCast(activity));
        }
    }
}
