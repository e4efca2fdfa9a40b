/*
 * Runs when the settings dialog reports a seat change. It ignores the int it receives and asks the
 * host fragment to confirm leaving the room.
 */
package app.room.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RoomNavigateCallback extends Lambda implements Function1 {
    public final RoomHostFragment fragment;

    public RoomNavigateCallback(RoomHostFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        fragment.confirmExit();
        return Unit.INSTANCE;
    }
}
