/*
 * Config-dialog seat-change callback that ignores its int argument and always calls the fragment's
 * logoutAndFinish, so any seat change leaves the room.
 */
package app.room.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OnPanelDismiss extends Lambda implements Function1 {
    public final VoiceRoomFragment fragment;

    public OnPanelDismiss(VoiceRoomFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        this.fragment.logoutAndFinish();
    }
}
