/*
 * Decides what a tap on a seat does in RoomBaseFragment, given the seat data and its zero-based
 * index. Seat numbers passed on are the index plus one. On an unused seat with no user, someone
 * who can already speak moves there and anyone else takes the seat. When seating type two is
 * active and the user is not the owner, a hold request is launched instead. Any other seat opens
 * the user's own seat action, another user's card, or the seat menu.
 */
package app.room.actions;

import kotlin.collections.CollectionsKt;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import app.data.UserDataManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.star.cosmo.room.utils.RoomManager;
import kotlin.text.StringsKt;

import java.util.List;

public final class SeatClickHandler extends Lambda implements Function2 {
    public final RoomBaseFragment seatFragment;

    public SeatClickHandler(RoomBaseFragment seatFragment) {
        super(2);
        this.seatFragment = seatFragment;
    }

    @Override
    public final Object invoke(Object value, Object position) {
        SeatBean seatBean = (SeatBean) value;
        int seatIndex = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(seatBean, "seatBean");
        boolean isUsed = seatBean.isUsed();
        RoomManager.RoomEngine roomEngine = RoomManager.engine;
        RoomBaseFragment roomBaseFragment = seatFragment;
        // An unused seat that still has a non-empty user id skips this block and is handled as an
        // occupied seat below.
        if (!isUsed) {
            String userId = seatBean.getUserId();
            // Empty seat: move or sit down directly when allowed, otherwise ask to hold it
            if (!(userId != null && userId.length() > 0)) {
                if (roomEngine.session().canSpeak()) {
                    if (!roomBaseFragment.getRoomViewModel().isSeatingTypeTwo() || roomEngine.session().isOwner()) {
                        // Seats are numbered from one here: a tap at index 2 moves to seat 3.
                        int seatNumber = seatIndex + 1;
                        // RoomSendGiftTask is the moveSeat completion callback and gets the same
                        // seat number.
                        roomBaseFragment.getTRTCRoom().moveSeat(seatNumber, new RoomSendGiftTask(roomBaseFragment, seatNumber));
                        return Unit.INSTANCE;
                    }
                } else if (!roomBaseFragment.getRoomViewModel().isSeatingTypeTwo() || roomEngine.session().isOwner()) {
                    roomBaseFragment.takeSeat(seatIndex + 1);
                    return Unit.INSTANCE;
                }
                // Reached from either branch when seating type two is on and the user is not the
                // owner; HoldSeatJob runs in the view model's scope for seat index plus one.
                RoomBaseViewModel roomViewModel = roomBaseFragment.getRoomViewModel();
                int roomId = roomBaseFragment.getRoomId();
                app.viewmodel.ViewModelLaunch.launch(roomViewModel, new HoldSeatJob(roomViewModel, roomId, seatIndex + 1, null));
                return Unit.INSTANCE;
            }
        }
        String userId = seatBean.getUserId();
        roomEngine.session();
        // Compares as strings: the current user id is converted with String.valueOf, so a null
        // seat user id never matches it.
        if (Intrinsics.areEqual(userId, String.valueOf(RoomManager.getCurrentUserId()))) {
            int flag = RoomBaseFragment.DEFAULT_FLAG;
            roomBaseFragment.occupySeat(seatIndex + 1);
        } else if (!roomEngine.session().isOwner() && !roomEngine.session().locked) {
            String valueOf = String.valueOf(seatBean.getUserId());
            // Only numeric ids open a card; a null id becomes "null" and is skipped.
            if (StringsKt.toIntOrNull(valueOf) != null) {
                List list = CollectionsKt.listOf(valueOf);
                app.data.UserCard.show(valueOf, UserDataManager.Companion.getInstance(), list, false);
            }
        } else {
            int flag = RoomBaseFragment.DEFAULT_FLAG;
            roomBaseFragment.openSeatMenu(seatBean);
        }
        return Unit.INSTANCE;
    }
}
