/*
 * Single-argument function that ignores its number and dismisses the captured SeatManagerDialog,
 * returning Unit.
 */
package room.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
    public final SeatManagerDialog dialog;

    public DismissDialogAction(SeatManagerDialog seatManagerDialog) {
        super(1);
        this.dialog = seatManagerDialog;
    }

    /**
     * The argument is cast to Number and its value discarded, so a non-Number argument throws
     * before dismiss is reached.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
