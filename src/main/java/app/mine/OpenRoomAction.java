/*
 * Function that, given a non-null String, opens RoomCommonActivity for the room id fixed at
 * construction.
 */
package app.mine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 我的==》当前直播中的房间信息
 **/
public final class OpenRoomAction extends Lambda implements Function1 {
    public final int roomId;

    public OpenRoomAction(int roomId) {
        super(1);
        this.roomId = roomId;
    }

    @Override
    public final Object invoke(Object v) {
        // The String argument is only null-checked; the room comes from roomId, and navigation is
        // called with no context argument.
        Intrinsics.checkNotNullParameter((String) v, "it");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", roomId).navigation();
        return Unit.INSTANCE;
    }
}
