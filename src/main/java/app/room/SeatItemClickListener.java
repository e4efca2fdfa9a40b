/*
 * Click listener for SeatAdapter2 seats.
 */
package app.room;

import android.view.View;

import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.SeatBean;

import kotlin.jvm.functions.Function2;

/**
 * Logs the click, then forwards the seat and its adapter position to SeatAdapter2.onItemClickListener.
 */
public final class SeatItemClickListener implements View.OnClickListener {
    /**
     * This is the position captured when the listener was created. It is not looked up again at
     * click time.
     */
    public final int position;
    public final SeatBean seat;
    public final SeatAdapter2 host;

    public SeatItemClickListener(int position,
                                 SeatBean seat,
                                 SeatAdapter2 host) {
        this.position = position;
        this.seat = seat;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        SeatBean seat = this.seat;
        SeatAdapter2 host = this.host;
        com.blankj.utilcode.util.LogUtils.i(new Object[]{"onItemClick", position, MainKt.toJson(seat)});
        Function2 onItemClick = host.onItemClickListener;
        // With no callback set, the click is only logged.
        if (onItemClick != null) {
            onItemClick.invoke(seat, position);
        }
    }


}
