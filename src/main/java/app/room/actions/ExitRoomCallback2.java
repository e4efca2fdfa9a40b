/*
 * Runs once the voice-room SDK reports that leaving a room has finished. It logs the result code
 * and message, tells the fragment's view model to exit the stored room, records the stored
 * position and text as the fragment's exit result, and finishes the host activity.
 */
package app.room.actions;

import android.app.Activity;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ExitRoomCallback2  implements TRTCVoiceRoomCallback.ActionCallback
{
    public final RoomBaseFragment fragment;
    public final int roomId;
    public final int position;
    public final String text;

    public ExitRoomCallback2(RoomBaseFragment roomBaseFragment, int n10, int n11, String it2)
    {
        super();
        this.fragment = roomBaseFragment;
        this.roomId = n10;
        this.position = n11;
        this.text = it2;
    }

    @Override
    public final void onCallback(int n10, String string2)
    {
        RoomBaseFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String $it2 = this.text;
        Intrinsics.checkNotNullParameter($it2, "$it2");
        com.blankj.utilcode.util.LogUtils.i(n10, string2);
        // This line and the ones after it run for whatever code the SDK passes in, so the exit and
        // finish happen for every result.
        this$0.getViewModel().exitRoom(roomId);
        this$0.exitResult = new Pair<>(position, $it2);
        // getActivity returns null once the fragment is detached; then nothing is finished, but
        // the view-model exit and the stored result still take place.
        Activity activity = this$0.getActivity();
        if (activity != null)
        {
            activity.finish();
        }
    }
}
