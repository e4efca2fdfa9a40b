/*
 * Click handler for the PK seat adapter. It takes the clicked seat and its position and forwards
 * both to the fragment's current seat update listener, with a third argument of 0, then returns
 * Unit. When no listener is set, the click is dropped.
 */
package room.seat;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.message.RoomSeatViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PkSeatClickAction extends Lambda implements Function2 {
    public final PkSeatFragment fragment;

    public PkSeatClickAction(PkSeatFragment pkSeatFragment) {
        super(2);
        this.fragment = pkSeatFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SeatBean seatBean = (SeatBean) obj;
        // The position arrives boxed as a Number and is unboxed to an int here.
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(seatBean, "item");
        RoomSeatViewModel.SeatUpdateListener seatUpdateListener = this.fragment.seatListener;
        if (seatUpdateListener != null) {
            seatUpdateListener.onSeatUpdate(seatBean, intValue, 0);
        }
        return Unit.INSTANCE;
    }
}
