/*
 * Stateless string listener shared through INSTANCE. It opens the microphone on the room session
 * when it receives "open_mic" and ignores every other string.
 */
package app.room.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.star.cosmo.room.utils.RoomManager;

public final class OpenMicListener extends Lambda implements Function1 {
    public static final OpenMicListener INSTANCE = new OpenMicListener();

    public OpenMicListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        // A null value throws NullPointerException here instead of being ignored.
        Intrinsics.checkNotNullParameter(str, "it");
        if (Intrinsics.areEqual(str, "open_mic")) {
            RoomManager.engine.session().openMic();
        }
        return Unit.INSTANCE;
    }
}
