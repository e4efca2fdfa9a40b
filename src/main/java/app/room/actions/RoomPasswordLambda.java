/*
 * Receives the string produced by the room password check. Only when the string is non-empty, it
 * leaves the fragment's current voice room, handing the target room id and that string to an
 * ExitRoomCallback that runs when the exit finishes. An empty string does nothing.
 */
package app.room.actions;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoomPasswordLambda extends Lambda implements Function1 {
    public final RoomBaseFragment2 fragment;

    public final int roomId;

    public RoomPasswordLambda(RoomBaseFragment2 roomBaseActivity, int n10) {
        super(1);
        this.fragment = roomBaseActivity;
        this.roomId = n10;
    }

    @Override
    public Object invoke(Object object) {
        object = (String)object;
        Intrinsics.checkNotNullParameter(object, "it2");
        int n10 = ((String)object).length();
        if (n10 > 0) {
            RoomBaseFragment2 roomBaseFragment2 = this.fragment;
            int n11 = this.roomId;
            roomBaseFragment2.getTRTCRoom().exitRoom(new ExitRoomCallback(roomBaseFragment2, n11, (String)object));
        }
        return Unit.INSTANCE;
    }
}
