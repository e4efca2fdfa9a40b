/*
 * Stand-in for the callbacks of TUIKit's TRTCVoiceRoom scene (not served; see TRTCVoiceRoom).
 * Called members only.
 */
package com.tencent.liteav.trtcvoiceroom.model;

import java.util.List;

public final class TRTCVoiceRoomCallback {

    private TRTCVoiceRoomCallback() {
    }

    /** The result of an action: code 0 is success. */
    public interface ActionCallback {
        void onCallback(int code, String msg);
    }

    /** The profiles asked for by getUserInfoList. */
    public interface UserListCallback {
        void onCallback(int code, String msg, List<TRTCVoiceRoomDef.UserInfo> list);
    }

    /** The seats asked for by getSeatInfoList. */
    public interface SeatInfoListCallback {
        void onCallback(int code, String msg, List<TRTCVoiceRoomDef.SeatInfo> list);
    }
}
