/*
 * Runs when the settings dialog reports a title change. Whatever string it gets, it asks the
 * host's room view model to destroy the room.
 */
package app.room.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MicSwitchCallback extends Lambda implements Function1 {
    public final RoomHostFragment fragment;

    public MicSwitchCallback(RoomHostFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // A null string throws NullPointerException before the room is touched; otherwise the
        // value is ignored.
        Intrinsics.checkNotNullParameter((String) value, "it");
        fragment.getRoomViewModel().destroyRoom();
        return Unit.INSTANCE;
    }
}
