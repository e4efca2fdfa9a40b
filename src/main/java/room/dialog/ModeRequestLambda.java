/*
 * Kotlin two-argument function object that turns a pair of picked numbers into a type-2 room
 * config update on the captured RoomConfigDialog, passing along a DismissFunction bound to the
 * captured time picker.
 */
package room.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ModeRequestLambda extends Lambda implements Function2 {
    public final RoomConfigDialog configDialog;
    public final TimePickerDialog timePicker;

    public ModeRequestLambda(RoomConfigDialog roomConfigDialog, TimePickerDialog timePickerDialog) {
        super(2);
        this.configDialog = roomConfigDialog;
        this.timePicker = timePickerDialog;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments must be Number instances; anything else throws ClassCastException here,
        // before any request is launched.
        int firstValue = ((Number) first).intValue();
        int secondValue = ((Number) second).intValue();
        DismissFunction dismissFunction = new DismissFunction(this.timePicker);
        RoomConfigDialog.updateRoomConfig(this.configDialog, 2, firstValue, secondValue, dismissFunction);
        return Unit.INSTANCE;
    }
}
