/*
 * Decides what a tap on a seat does, based on whether the seat is occupied, whether the tapper
 * sits on it, and the tapper's owner or manager role in the room engine. Occupied seats open a
 * user card through the batch user-data lookup, the seat manager sheet, or, for the tapper's own
 * seat, the microphone sheet. Empty seats either move or enter the tapper through the voice room,
 * or launch a hold-seat job when the view model reports the second seating type. Seat list indexes
 * are zero-based and become one-based seat numbers before any room call.
 */
package app.room.actions;

import androidx.fragment.app.FragmentManager;

import kotlin.collections.CollectionsKt;
import app.data.UserDataManager;
import com.star.cosmo.room.utils.RoomManager;
import com.star.cosmo.room.ui.roombase.UserInfoCallback;
import toast.ToastUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import app.room.create.RoomBaseActivity;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import room.dialog.RoomMicDialog;
import room.dialog.SeatManagerDialog;

import java.util.Iterator;
import java.util.List;

public final class SeatClickLambda extends Lambda implements Function2 {
    public final RoomBaseActivity fragment;

    public SeatClickLambda(RoomBaseActivity roomBaseActivity) {
        super(2);
        this.fragment = roomBaseActivity;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        SeatBean seatBean = (SeatBean)object;
        int index = ((Number)object2).intValue();
        Intrinsics.checkNotNullParameter(seatBean, "seatBean");
        boolean used = seatBean.isUsed();
        RoomManager.Companion companion = RoomManager.Companion;
        BottomSheetDialogFragment bottomSheetDialogFragment = null;
        RoomBaseActivity fragment = this.fragment;
        if (used) {
            String userId = seatBean.getUserId();
            companion.getEngine();
            FragmentManager fragmentManager;
            // The comparison is by string, so the seat's id must equal the current user id's
            // decimal text. A null seat id never matches and takes the other-user branch.
            if (!Intrinsics.areEqual(userId, String.valueOf(RoomManager.getCurrentUserId()))) {
                boolean isOwner = companion.getEngine().isOwner();
                UserDataManager.Companion userDataManager = UserDataManager.Companion;
                List list;
                // Owners and managers share this branch, but only a manager who is not the owner
                // first tries the user-card path below. An owner goes straight to the seat manager
                // sheet.
                if (isOwner || companion.getEngine().isManager) {
                    if (!companion.getEngine().isOwner()) {
                        RoomBaseViewModel viewModel = fragment.getViewModel();
                        String seatUserId = seatBean.getUserId();
                        int targetUserId = seatUserId != null ? Integer.parseInt(seatUserId) : 0;
                        List<OnlineUserBean.User> users = viewModel.onlineUsers.getValue();
                        OnlineUserBean.User user = null;
                        // The first online user whose id matches is taken. A null or empty online
                        // list leaves user null, so a manager falls through to the seat manager
                        // sheet. A null seat id was turned into 0 and is searched for like any
                        // other id.
                        if (users != null && !users.isEmpty()) {
                            Iterator<OnlineUserBean.User> iterator = users.iterator();
                            while (iterator.hasNext()) {
                                OnlineUserBean.User candidate = iterator.next();
                                if (candidate.getUser_id() == targetUserId) {
                                    user = candidate;
                                    break;
                                }
                            }
                        }
                        if (user != null) {
                            String string2 = String.valueOf(seatBean.getUserId());
                            // If kotlin.text.StringsKt.toIntOrNull returns null for this id, nothing is fetched or shown.
                            if (kotlin.text.StringsKt.toIntOrNull(string2) == null) {
                                return Unit.INSTANCE;
                            }
                            list = CollectionsKt.listOf(string2);
                            UserDataManager dataManager = userDataManager.getInstance();
                            UserInfoCallback callback = new UserInfoCallback(string2);
                            dataManager.getBatchUsersData(list, callback, false);
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached by owners, and by managers whose target is not in the online list.
                    // Without room info or a seat user id, nothing is shown. The id must be
                    // numeric here, because Integer.parseInt is applied to it three times.
                    RoomInfoBean roomInfo = fragment.getViewModel().roomInfo.getValue();
                    if (roomInfo != null) {
                        String seatUserId = seatBean.getUserId();
                        if (seatUserId != null) {
                            SeatBean userSeat = fragment.getViewModel().findSeatByUserId(Integer.parseInt(seatUserId));
                            boolean online = fragment.getViewModel().isUserOnline(Integer.parseInt(seatUserId));
                            // The mute flag comes from the seat found by user id, not from the
                            // tapped seatBean, and is false when no seat is found. This sheet is
                            // shown with the child fragment manager, while the microphone sheet
                            // uses the parent one.
                            bottomSheetDialogFragment = new SeatManagerDialog(roomInfo, Integer.parseInt(seatUserId), seatBean.getIndex(), seatBean, online,
                                    userSeat != null && userSeat.isSeatMute(), new SeatUserNameHandler(seatBean));
                        }
                        if (bottomSheetDialogFragment != null) {
                            fragmentManager = fragment.getChildFragmentManager();
                            bottomSheetDialogFragment.show(fragmentManager, bottomSheetDialogFragment.getTag());
                        }
                    }
                } else {
                    // Ordinary listeners only get the user card, and only for an id that parses as
                    // an int; otherwise the tap does nothing.
                    String string2 = String.valueOf(seatBean.getUserId());
                    if (kotlin.text.StringsKt.toIntOrNull(string2) != null) {
                        list = CollectionsKt.listOf(string2);
                        UserDataManager dataManager = userDataManager.getInstance();
                        UserInfoCallback callback = new UserInfoCallback(string2);
                        dataManager.getBatchUsersData(list, callback, false);
                    }
                }
            } else {
                RoomInfoBean roomInfo = fragment.getViewModel().roomInfo.getValue();
                if (roomInfo != null) {
                    // Tapping one's own seat opens the microphone sheet with the engine's current
                    // mic type and the tapped index. CommandHandler receives the same index.
                    int micType = companion.getEngine().micInfo.micType;
                    bottomSheetDialogFragment = new RoomMicDialog(roomInfo, micType, index, new CommandHandler(fragment, index));
                    fragmentManager = fragment.getParentFragmentManager();
                    bottomSheetDialogFragment.show(fragmentManager, bottomSheetDialogFragment.getTag());
                }
            }
        } else if (companion.getEngine().isOwner()) {
            ToastUtil.showToast("房主无法切换座位");
        } else {
            if (companion.getEngine().isSeated()) {
                if (!fragment.getViewModel().isSeatingTypeTwo()) {
                    // Already seated users move instead of entering. For example, tapping list
                    // index 2 moves them to seat 3, and RoomRejoinCallback is given that same seat
                    // number.
                    int seat = index + 1;
                    fragment.getTRTCRoom().moveSeat(seat, new RoomRejoinCallback(fragment, seat));
                    return Unit.INSTANCE;
                }
            } else if (!fragment.getViewModel().isSeatingTypeTwo()) {
                fragment.getTRTCRoom().enterSeat(index + 1, new EnterSeatCallback());
                return Unit.INSTANCE;
            }
            // Reached only when the view model reports the second seating type, whether or not the
            // user is seated. The job gets the room id and the one-based seat number, so index 0
            // holds seat 1.
            RoomBaseViewModel viewModel = fragment.getViewModel();
            int roomId = fragment.getRoomId();
            app.viewmodel.ViewModelLaunch.launch(viewModel, new HoldSeatJob(viewModel, roomId, index + 1, null));
        }
        return Unit.INSTANCE;
    }
}
