/*
 * Callback that moves the user into the captured room once it receives a non-empty string. It
 * first finishes the room screens still open, so only the newly opened one remains.
 */
package app.relation;

import com.star.cosmo.common.bean.Room;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import router.Router;
import kotlin.Unit;

public final class RoomEnterAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final Room room;

    public RoomEnterAction(Room room) {
        super(1);
        this.room = room;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String str) {
        enterRoom(str);
        return Unit.INSTANCE;
    }

    /** Closes every open room screen before opening this room. */
    public final void enterRoom(String str) {
        // An empty or null string stops here: nothing is closed and no navigation happens.
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(str)) {
            Iterable activities = com.blankj.utilcode.util.ActivityUtils.getActivityList();
            // Room screens are collected in a first pass and finished in a second pass over the
            // copy.
            ArrayList list = new ArrayList<>();
            for (Object activity : activities) {
                if (activity instanceof RoomCommonActivity) {
                    list.add(activity);
                }
            }
            for (RoomCommonActivity roomActivity : (ArrayList<RoomCommonActivity>) list) {
                roomActivity.finish();
            }
            // The room id comes from the captured Room. The string only decides whether entry
            // happens at all.
            Router.build("/module_room/RoomCommonActivity").withInt("extraRoomId", this.room.getRoomId()).navigation();
        }
    }
}
