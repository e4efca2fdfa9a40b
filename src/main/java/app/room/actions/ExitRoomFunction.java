/*
 * Receives a string and, when it is non-empty, asks the voice room to exit. The exit uses an
 * ExitRoomCallback carrying the activity, the stored seat index and that string.
 */
package app.room.actions;

import app.room.create.RoomBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExitRoomFunction extends Lambda implements Function1 {

    public final RoomBaseActivity activity;
    public final int seatIndex;

    public ExitRoomFunction(RoomBaseActivity activity, int seatIndex) {
        super(1);
        this.activity = activity;
        this.seatIndex = seatIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // An empty string skips the exit entirely. A null string would throw on length().
        if (str.length() > 0) {
            RoomBaseActivity fragment = this.activity;
            fragment.getTRTCRoom().exitRoom(new ExitRoomCallback(fragment, seatIndex, str));
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
