/*
 * Handles a click on one seat by logging its position and the seat as JSON. It then passes both to
 * the adapter's onSeatClickListener when that listener is set.
 */
package app.room;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.SeatBean;

import kotlin.jvm.functions.Function2;

public final class SeatClickListener3 implements View.OnClickListener {

public final int position;
public final SeatBean item;
public final SeatAdapter adapter;

public SeatClickListener3(int position, SeatBean item, SeatAdapter adapter) {
        this.position = position;
        this.item = item;
        this.adapter = adapter;
        }

@Override
public void onClick(View it) {

        LogUtils.i("onItemClick", position, MainKt.toJson(item));
        // Read at click time, so a listener set after binding still receives clicks.
        Function2 lam = adapter.onSeatClickListener;
        if (lam != null) {
        lam.invoke(item, position);
        }
}
}
