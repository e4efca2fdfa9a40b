/*
 * One-argument Kotlin callback. When the string it receives is non-empty, it opens the room screen
 * route with the room id and a first-create flag. In every case, it then finishes the hosting
 * activity if one is still attached.
 */
package app.room.create;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import router.Router;

public final class RoomNavigateCallback extends Lambda<Unit> implements Function1<String, Unit> {

    public final int roomId;

    public final LiveSeatFragment fragment;

    public RoomNavigateCallback(int roomId, LiveSeatFragment fragment) {
        // The 1 passed to super is the lambda's arity, matching its single String parameter.
        super(1);
        this.roomId = roomId;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(String it) {
        // An empty string skips navigation but still finishes the activity.
        if (it.length() > 0) {
            Router.build("/module_room/RoomCommonActivity").withInt("extraRoomId", roomId).withBoolean("extraFirstCreate", true).navigation();
        }
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
