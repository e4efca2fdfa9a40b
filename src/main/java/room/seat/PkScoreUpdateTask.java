/*
 * Refreshes PK-mode seat scores and pushes a new list into the PK fragment's adapter. For each
 * seat with a user id, indexes 1, 2, 5 and 6 take their score from RoomManager's team A map, and
 * indexes 3, 4, 7 and 8 take it from the team B map. The score is 0 when the map or the user's
 * entry is missing. Scores are written onto the passed seat beans before each one's copy() is
 * added, so the caller's beans change too. Seats with no user, or with any other index, keep their
 * existing score.
 */
package room.seat;

import kotlin.collections.CollectionsKt;

import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.bean.SeatBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;

import app.room.SeatAdapter2;

import com.star.cosmo.room.utils.RoomManager;

public final class PkScoreUpdateTask implements Runnable {
    public final PkSeatFragment fragment;
    public final List seatList;

    public PkScoreUpdateTask(PkSeatFragment pkSeatFragment, List list) {
        this.fragment = pkSeatFragment;
        this.seatList = list;
    }

    @Override
    public final void run() {
        int defaultPosition = PkSeatFragment.defaultPosition;
        PkSeatFragment pkSeatFragment = this.fragment;
        Intrinsics.checkNotNullParameter(pkSeatFragment, "this$0");
        List list = this.seatList;
        Intrinsics.checkNotNullParameter(list, "$list");
        Iterable<SeatBean> iterable = list;
        // The capacity is the input size, or 10 when the iterable's size is not known.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SeatBean seatBean : iterable) {
            RoomManager.Companion companion = RoomManager.Companion;
            // Both team maps are read again from RoomManager for every seat.
            Map map = companion.getInstance().teamAScores;
            Integer num = null;
            if (map == null) {
                map = null;
            }
            Map map2 = companion.getInstance().teamBScores;
            if (map2 == null) {
                map2 = null;
            }
            if (ExtraFunctionKt.isNotNullOrNotEmpty(seatBean.getUserId())) {
                // Example: a user at index 5 whose team A entry is 120 gets a score of 120; with
                // no entry, the score is 0.
                if (seatBean.getIndex() == 1 || seatBean.getIndex() == 2 || seatBean.getIndex() == 5 || seatBean.getIndex() == 6) {
                    if ((map != null ? (Integer) map.get(seatBean.getUserId()) : null) != null) {
                        Object obj = map.get(seatBean.getUserId());
                        Intrinsics.checkNotNull(obj);
                        seatBean.setPkSeatScore(((Number) obj).intValue());
                    } else {
                        seatBean.setPkSeatScore(0);
                    }
                }
            }
            if (ExtraFunctionKt.isNotNullOrNotEmpty(seatBean.getUserId())) {
                if (seatBean.getIndex() == 3 || seatBean.getIndex() == 4 || seatBean.getIndex() == 7 || seatBean.getIndex() == 8) {
                    if (map2 != null) {
                        // num stays null when map2 is null, so the else branch sets 0 and map2 is
                        // never dereferenced.
                        num = (Integer) map2.get(seatBean.getUserId());
                    }
                    if (num != null) {
                        Object obj2 = map2.get(seatBean.getUserId());
                        Intrinsics.checkNotNull(obj2);
                        seatBean.setPkSeatScore(((Number) obj2).intValue());
                    } else {
                        seatBean.setPkSeatScore(0);
                    }
                }
            }
            // The adapter receives each bean's copy() result, in the same order as the input.
            arrayList.add(seatBean.copy());
        }
        List newList = TypeIntrinsics.asMutableList(arrayList);
        SeatAdapter2 seatAdapter2 = pkSeatFragment.seatAdapter;
        seatAdapter2.getClass();
        Intrinsics.checkNotNullParameter(newList, "newList");
        seatAdapter2.differ.b(newList);
    }
}
