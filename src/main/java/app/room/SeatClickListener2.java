/*
 * Handles a tap on one seat in PaipaiSeatAdapter. It logs the position and the seat as JSON, then
 * passes both to the adapter's seatClickListener if one is set.
 */
package app.room;

import android.view.View;

import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.SeatBean;

import kotlin.jvm.functions.Function2;

public final class SeatClickListener2 implements View.OnClickListener {

    /**
     * Fixed when the listener is built; it is not re-read from any holder at click time.
     */
    public final int position;

    public final SeatBean item;

    public final PaipaiSeatAdapter adapter;

    public SeatClickListener2(int position, SeatBean item, PaipaiSeatAdapter adapter) {
        this.position = position;
        this.item = item;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SeatBean item = this.item;
        PaipaiSeatAdapter adapter = this.adapter;
        Object[] logArgs = new Object[3];
        logArgs[0] = "onItemClick";
        int position = this.position;
        logArgs[1] = Integer.valueOf(position);
        logArgs[2] = MainKt.toJson(item);
        com.blankj.utilcode.util.LogUtils.i(logArgs);
        Function2 seatClickListener = adapter.seatClickListener;
        if (seatClickListener != null) {
            // The position is boxed to Integer because Function2 takes objects.
            seatClickListener.invoke(item, Integer.valueOf(position));
        }
    }
}
