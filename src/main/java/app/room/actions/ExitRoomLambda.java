/*
 * Takes a string and, only when it is non-empty, asks the fragment's voice room to exit. It passes
 * an ExitRoomCallback2 carrying the room id, position and that string, which completes the exit.
 */
package app.room.actions;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExitRoomLambda extends Lambda implements Function1 {
    public final RoomBaseFragment fragment;

    public final int position;

    public final int roomId;

    /**
     * The second argument becomes roomId and the third becomes position. ExitRoomCallback2 takes
     * them in the order room id, then position.
     */
    public ExitRoomLambda(RoomBaseFragment roomBaseFragment, int n10, int n11) {
        super(1);
        this.fragment = roomBaseFragment;
        this.roomId = n10;
        this.position = n11;
    }

    @Override
    public final Object invoke(Object object) {
        String string2 = (String)object;
        Intrinsics.checkNotNullParameter(string2, "it2");
        int n10 = string2.length() > 0 ? 1 : 0;
        if (n10 != 0) {
            RoomBaseFragment roomBaseFragment = this.fragment;
            int n11 = this.roomId;
            int n12 = this.position;
            roomBaseFragment.getTRTCRoom().exitRoom(new ExitRoomCallback2(roomBaseFragment, n11, n12, string2));
        }
        return Unit.INSTANCE;
    }
}
