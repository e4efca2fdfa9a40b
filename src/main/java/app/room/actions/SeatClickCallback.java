/*
 * Callback handed to the seat invite dialog. For any non-null string it reloads the seat
 * application list through the host's room view model.
 */
package app.room.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeatClickCallback extends Lambda implements Function1 {
    public final RoomHostFragment fragment;

    public SeatClickCallback(RoomHostFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // A null value throws NullPointerException and the list is not reloaded.
        Intrinsics.checkNotNullParameter((String) value, "it");
        fragment.getRoomViewModel().fetchApplySeatList();
        return Unit.INSTANCE;
    }
}
