/*
 * Submits seats to the activity's seat adapter differ. Each SeatBean is replaced by its copy()
 * first, so the differ gets new item instances rather than the caller's own objects.
 */
package app.room.actions;

import com.star.cosmo.room.bean.SeatBean;
import app.room.create.RoomBaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.room.LiveSeatAdapter;

public final class SeatListUpdateTask implements Runnable {

    public final RoomBaseActivity fragment;
    public final List strings;

    public SeatListUpdateTask(RoomBaseActivity fragment, List strings) {
        this.fragment = fragment;
        this.strings = strings;
    }

    @Override
    public final void run() {
        int flag = RoomBaseActivity.FLAG;
        RoomBaseActivity fragment = this.fragment;
        List strings = this.strings;
        LiveSeatAdapter seatAdapter = fragment.seatAdapter;
        Iterable iterable = (Iterable) strings;
        // The capacity is the list size when it is known, else 10. Every element must be a
        // SeatBean, or the cast throws.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((SeatBean) it.next()).copy());
        }
        seatAdapter.differ.submitList(arrayList);
    }
}
