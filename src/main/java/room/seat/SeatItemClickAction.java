/*
 * Click handler for NormalSeatFragment's adapter. It sends the seat and its position to
 * fragment.seatListener with a third argument of 0, and does nothing while the listener is null.
 * The listener is read at click time, so one set after initView still takes effect.
 */
package room.seat;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.message.RoomSeatViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SeatItemClickAction extends Lambda implements Function2 {
    public final NormalSeatFragment fragment;

    public SeatItemClickAction(NormalSeatFragment normalSeatFragment) {
        super(2);
        this.fragment = normalSeatFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SeatBean seatBean = (SeatBean) obj;
        int intValue = ((Number) obj2).intValue();
        // A null seat throws here, before the listener is reached.
        Intrinsics.checkNotNullParameter(seatBean, "item");
        RoomSeatViewModel.SeatUpdateListener seatUpdateListener = this.fragment.seatListener;
        if (seatUpdateListener != null) {
            seatUpdateListener.onSeatUpdate(seatBean, intValue, 0);
        }
        return Unit.INSTANCE;
    }
}
