/*
 * Callback that takes a room id. If that id equals the fragment's current room, it shows a toast
 * that the user is already in the room. Otherwise the launcher enters the target room from the
 * host activity, passing an ExitRoomLambda built from the fragment, the stored seat index and the
 * target room id.
 */
package app.room.actions;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import launcher.RoomLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastUtil;
import kotlin.Unit;

/**
 * 判断用户在不在房间
 */
public final class JoinRoomAction extends Lambda implements Function1 {
    public final RoomBaseFragment roomBase;
    public final int seatIndex;

    public JoinRoomAction(RoomBaseFragment roomBase, int seatIndex) {
        super(1);
        this.roomBase = roomBase;
        this.seatIndex = seatIndex;
    }

    @Override
    public Unit invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int roomId) {
        RoomBaseFragment roomBaseFragment = this.roomBase;
        if (roomBaseFragment.getRoomId() == roomId) {
            ToastUtil.show("你已在房间中");
            return;
        }
        // requireActivity throws when the fragment is not attached, so the callback must run while
        // it is attached.
        FragmentActivity requireActivity = roomBaseFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        RoomLauncher.Companion.getInstance().enterRoom(requireActivity, roomId, new ExitRoomLambda(roomBaseFragment, this.seatIndex, roomId));
    }
}
