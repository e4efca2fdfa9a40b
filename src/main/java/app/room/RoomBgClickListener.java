package app.room;

import android.view.View;

import com.star.cosmo.room.bean.RoomBgBeanItem;

/**
 * Tap on a row of RoomBgAdapter: selects that background alone (as DispatchClickListener does for
 * RoomBgAdapter2's rows) and tells the adapter's listener.
 */
public final class RoomBgClickListener implements View.OnClickListener {
    public final RoomBgAdapter adapter;
    public final RoomBgBeanItem item;

    public RoomBgClickListener(RoomBgAdapter adapter, RoomBgBeanItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        for (Object bgItem : adapter.getData()) {
            ((RoomBgBeanItem) bgItem).setSelect(false);
        }
        item.setSelect(true);
        if (adapter.listener != null) {
            adapter.listener.onBgSelected(item);
        }
        adapter.notifyDataSetChanged();
    }
}
