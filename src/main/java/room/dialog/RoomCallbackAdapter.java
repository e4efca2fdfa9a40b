/*
 * Implements four callback interfaces at once. The query method forwards its three arguments to
 * u8.z_2.e and returns its list; accept casts its argument to h8.o_2.a_2 and calls b on it; the
 * item click only checks its arguments for null, and the room action callback does nothing.
 */
package room.dialog;

import android.view.View;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import java.util.List;

import app.gift.wall.GiftWallFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RoomCallbackAdapter implements TRTCVoiceRoomCallback.ActionCallback, da.h_2, com.chad.library.adapter.base.listener.OnItemClickListener, u8.w_2 {

    @Override
    public List a(String query, boolean firstOption, boolean secondOption) throws u8.z_2.b_2 {
        return u8.z_2.e(query, firstOption, secondOption);
    }

    @Override
    public void accept(Object o) {
        ((h8.o_2.a_2) o).b();
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        int flag = GiftWallFragment.INIT_FLAG;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onCallback(int code, String msg) {}

}
