/*
 * Opens the gift panel with type 2, addressed to the user name of the seat captured at
 * construction. The seat passed in is only checked for null.
 */
package app.room.actions;

import com.star.cosmo.room.bean.SeatBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import manager.GiftPanel;

public final class SeatUserNameHandler extends Lambda implements Function1 {
    public final SeatBean seat;

    public SeatUserNameHandler(SeatBean seat) {
        super(1);
        this.seat = seat;
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((SeatBean) value, "it");
        // String.valueOf turns a null user name into "null" rather than failing.
        GiftPanel.showWithType(String.valueOf(seat.getUserName()), 2);
        return Unit.INSTANCE;
    }
}
