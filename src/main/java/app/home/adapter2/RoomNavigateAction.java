/*
 * Callback holding one party room. Given a non-empty string, it routes to the room screen with
 * that room's id as extraRoomId. Given an empty string, it does nothing.
 */
package app.home.adapter2;

import com.star.cosmo.home.bean.PartyListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import router.Router;

public final class RoomNavigateAction extends Lambda implements Function1 {
    public final PartyListBean.Room room;

    public RoomNavigateAction(PartyListBean.Room room) {
        super(1);
        this.room = room;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String result = (String) obj;
        // A null argument throws here, before any navigation happens.
        Intrinsics.checkNotNullParameter(result, "it2");
        if (result.length() > 0) {
            // The string only decides whether to navigate, and its content is not forwarded.
            Router.build("/module_room/RoomCommonActivity").withInt("extraRoomId", this.room.getRoom_id()).navigation();
        }
        return Unit.INSTANCE;
    }
}
