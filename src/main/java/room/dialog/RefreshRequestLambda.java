/*
 * Zero-argument Kotlin function object that requests a type-1 room config update on the captured
 * dialog, with both values zero and a SwitchModeSuccessHandler for the same dialog.
 */
package room.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshRequestLambda extends Lambda implements Function0 {
    public final RoomConfigDialog configDialog;

    public RefreshRequestLambda(RoomConfigDialog roomConfigDialog) {
        super(0);
        this.configDialog = roomConfigDialog;
    }

    @Override
    public final Object invoke() {
        RoomConfigDialog roomConfigDialog = this.configDialog;
        RoomConfigDialog.updateRoomConfig(roomConfigDialog, 1, 0, 0, new SwitchModeSuccessHandler(roomConfigDialog));
        return Unit.INSTANCE;
    }
}
