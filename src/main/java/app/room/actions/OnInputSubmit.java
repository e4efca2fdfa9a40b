/*
 * Input-dialog callback: each submitted string must be non-null and makes the room view model run
 * onInputSubmitted, while the text itself is not passed on.
 */
package app.room.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OnInputSubmit extends Lambda implements Function1 {
    public final VoiceRoomFragment fragment;

    public OnInputSubmit(VoiceRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        this.fragment.getRoomViewModel().onInputSubmitted();
    }
}
