/*
 * Handles a request to go to another room by id. The same id as the fragment's current room only
 * shows a toast. Any other id goes through the shared RoomPasswordChecker with this fragment's
 * activity, which is given a RoomPasswordLambda for the target room.
 */
package app.room.actions;

import androidx.fragment.app.FragmentActivity;

import app.roomentry.RoomPasswordChecker;
import toast.ToastUtil;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JoinRoomLambda extends Lambda implements Function1 {
    public final RoomBaseFragment2 fragment;

    public JoinRoomLambda(RoomBaseFragment2 roomBaseActivity) {
        super(1);
        this.fragment = roomBaseActivity;
    }

    @Override
    public Object invoke(Object object) {
        // The argument is a boxed number. For example, 1002 while getRoomId returns 1001 takes the
        // password-check branch, while 1001 shows the already-in-room toast.
        int n10 = ((Number)object).intValue();
        object = this.fragment;
        int n11 = ((RoomBaseFragment2)object).getRoomId();
        if (n11 == n10) {
            ToastUtil.showToast("你已在房间中");
        } else {
            RoomBaseFragment2 roomBaseFragment2 = this.fragment;
            FragmentActivity activity = roomBaseFragment2.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            RoomPasswordChecker roomPasswordChecker = RoomPasswordChecker.Companion.getInstance();
            RoomPasswordLambda roomPasswordLambda = new RoomPasswordLambda(roomBaseFragment2, n10);
            roomPasswordChecker.checkRoomPassword(activity, n10, roomPasswordLambda);
        }
        return Unit.INSTANCE;
    }
}
