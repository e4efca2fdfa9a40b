package room.seat;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.message.RoomSeatViewModel;

import lm.Function2;

import mm.Lambda;
import mm.Intrinsics;

import zl.Unit;

/**
 * Seat click callback. It forwards the tapped bean and its position to the fragment's listener,
 * always with 0 as the third argument.
 */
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
        Intrinsics.f(seatBean, "item");
        RoomSeatViewModel.SeatUpdateListener seatUpdateListener = this.fragment.seatListener;
        // Clicks are ignored until onSeatStateChange has stored a listener.
        if (seatUpdateListener != null) {
            seatUpdateListener.onSeatUpdate(seatBean, intValue, 0);
        }
        return Unit.a;
    }
}
