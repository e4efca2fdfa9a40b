/*
 * Handles a tap on the agree button of one mic-request row by passing that row's item to the
 * adapter's OnMicAgreeListener.
 */
package app.room;

import android.view.View;

import com.star.cosmo.room.bean.SortMicBean;

public final class AgreeMicClickListener implements View.OnClickListener {

    public final SortMicAdapter adapter;

    public final SortMicBean.Mic item;

    public AgreeMicClickListener(SortMicAdapter adapter, SortMicBean.Mic item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SortMicAdapter adapter = this.adapter;
        SortMicBean.Mic item = this.item;
        SortMicAdapter.OnMicAgreeListener onMicAgreeListener = adapter.listener;
        if (onMicAgreeListener != null) {
            // The boolean is always true here. A null listener makes the tap do nothing.
            onMicAgreeListener.onMicAgree(true, item);
        }
    }
}
