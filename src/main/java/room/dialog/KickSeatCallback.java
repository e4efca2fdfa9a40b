/*
 * Turns a voice room action result into one call of a one-argument function. Code 0 passes 0 and
 * shows a fixed toast. Any other code passes 999 and shows the message that came with it.
 */
package room.dialog;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import toast.ToastUtil;
import kotlin.jvm.functions.Function1;

public final class KickSeatCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final Function1 callback;

    public KickSeatCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCallback(int code, String msg) {
        Function1 function1 = this.callback;
        if (code == 0) {
            // The function is optional, and with a null function the toast is still shown.
            if (function1 != null) {
                function1.invoke(0);
            }
            ToastUtil.show("\u62b1\u4e0b\u9ea6\u6210\u529f");
            return;
        }
        if (function1 != null) {
            function1.invoke(999);
        }
        ToastUtil.show(msg);
    }
}
