/*
 * Acts on a string command from the room screen. "leave_seat" makes the voice room leave the
 * current seat, and "open_mic" opens the microphone through the shared room session. Any other
 * string is ignored and only Unit is returned.
 */
package app.room.actions;

import app.room.create.RoomBaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.star.cosmo.room.utils.RoomManager;

public final class CommandHandler extends Lambda implements Function1 {
    public final RoomBaseActivity fragment;

    /**
     * The int argument is accepted but never stored or read.
     */
    public CommandHandler(RoomBaseActivity fragment, int unused) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null command throws NullPointerException here rather than being ignored.
        Intrinsics.checkNotNullParameter(str, "str");
        if (Intrinsics.areEqual(str, "leave_seat")) {
            int flag = RoomBaseActivity.DEFAULT_FLAG;
            fragment.getTRTCRoom().leaveSeat(new androidx.activity.q_2());
        }
        if (Intrinsics.areEqual(str, "open_mic")) {
            RoomManager.engine.session().openMic();
        }
        return Unit.INSTANCE;
    }
}
