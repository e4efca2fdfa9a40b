/*
 * Posted by NormalSeatFragment.onSeatListChange to run on the UI thread. It builds a new list
 * holding each seat's copy() in the same order and submits that list to the fragment's adapter
 * differ. Unlike the PK task, it leaves scores and all other fields of the source beans untouched.
 */
package room.seat;

import kotlin.collections.CollectionsKt;

import com.star.cosmo.room.bean.SeatBean;

import java.util.ArrayList;
import java.util.List;

import app.room.SeatAdapter;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;

public final class SeatListUpdateTask implements Runnable {
    public final NormalSeatFragment fragment;
    public final List seatList;

    public SeatListUpdateTask(NormalSeatFragment fragment, List seatList) {
        this.fragment = fragment;
        this.seatList = seatList;
    }

    @Override
    public final void run() {
        int defaultPosition = NormalSeatFragment.defaultPosition;
        NormalSeatFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        List seatList = this.seatList;
        Intrinsics.checkNotNullParameter(seatList, "$list");
        Iterable<SeatBean> iterable = seatList;
        // The list is sized to the input, since a List reports its size; 10 is only the fallback
        // for iterables of unknown size.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SeatBean copy : iterable) {
            arrayList.add(copy.copy());
        }
        List newList = TypeIntrinsics.asMutableList(arrayList);
        SeatAdapter seatAdapter = fragment.seatAdapter;
        seatAdapter.getClass();
        Intrinsics.checkNotNullParameter(newList, "newList");
        seatAdapter.differ.b(newList);
    }
}
