/*
 * Two-argument callback for a navigation signal carrying a room id and an optional Nav_to. Type 1
 * opens the web page at the Nav_to's uri. A room id equal to the current one shows an
 * already-in-room toast. Any other room id is joined through RoomJoiner.
 */
package app.room.actions;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.room.bean.signalling.Nav_to;
import app.room.create.RoomBaseActivity;

import joiner.RoomJoiner;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import router.Router;
import toast.ToastUtil;

public final class NavigationHandler extends Lambda implements Function2 {

    public final RoomBaseActivity activity;

    public NavigationHandler(RoomBaseActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int roomId = ((Number) p1).intValue();
        Nav_to navTo = (Nav_to) p2;
        RoomBaseActivity fragment = this.activity;
        // The web branch wins even when the room id matches. A null Nav_to falls through to the
        // room checks.
        if (navTo != null && navTo.getType() == 1) {
            Router.build("/module_web/WebActivity")
                .withString("url", navTo.getUri()).navigation(fragment.requireContext());
        }
        else if (fragment.getRoomId() == roomId) {
            ToastUtil.show("你已在房间中");
        }
        else {
            FragmentActivity activity = fragment.requireActivity();
            RoomJoiner companion = RoomJoiner.INSTANCE.getInstance();
            // The target room id is passed into ExitRoomFunction's seatIndex slot and from there
            // reaches exitResult.
            ExitRoomFunction function1 = new ExitRoomFunction(fragment, roomId);
            companion.join(activity, roomId, function1);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
