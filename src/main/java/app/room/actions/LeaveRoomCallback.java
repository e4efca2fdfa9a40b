/*
 * Completes leaving the current room before moving to a chosen party-list room. After the SDK
 * reports the exit, it logs the result and exits the host's current room in the view model. It
 * then stores the target room's id with the given string as the exit result and finishes the
 * activity when one is attached.
 */
package app.room.actions;

import android.app.Activity;

import com.star.cosmo.home.bean.PartyListBean;
import app.room.create.RoomBaseActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class LeaveRoomCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomBaseActivity fragment;
    public final PartyListBean.Room room;
    public final String str;

    public LeaveRoomCallback(RoomBaseActivity roomBaseActivity, PartyListBean.Room room, String it2) {
        this.fragment = roomBaseActivity;
        this.room = room;
        this.str = it2;
    }

    @Override
    public final void onCallback(int n10, String string2) {
        RoomBaseActivity this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PartyListBean.Room $room = this.room;
        Intrinsics.checkNotNullParameter($room, "$room");
        String $it2 = this.str;
        Intrinsics.checkNotNullParameter($it2, "$it2");
        com.blankj.utilcode.util.LogUtils.i(n10, string2);
        // The view model exits the host's own room id, while the stored pair uses the target
        // room's id, so the two ids can differ.
        this$0.getViewModel().exitRoom(this$0.getRoomId());
        this$0.exitResult = new Pair<>($room.getRoom_id(), $it2);
        Activity activity = this$0.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
