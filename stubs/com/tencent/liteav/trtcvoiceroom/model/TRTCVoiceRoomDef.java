/*
 * Stand-in for the data types of TUIKit's TRTCVoiceRoom scene (not served; see TRTCVoiceRoom).
 * Called members only.
 */
package com.tencent.liteav.trtcvoiceroom.model;

import java.util.HashMap;
import java.util.Map;

public final class TRTCVoiceRoomDef {

    private TRTCVoiceRoomDef() {
    }

    /** A user as the voice room reports them; customInfo holds the IM profile's custom fields. */
    public static class UserInfo {
        public String userId;
        public String userName;
        public String userAvatar;
        public int gender;
        public int userLevel;
        public Map<String, byte[]> customInfo = new HashMap<>();

        @Override
        public String toString() {
            return "UserInfo{userId=" + userId + ", userName=" + userName + "}";
        }
    }

    /** One seat: status STATUS_UNUSED, STATUS_USED or STATUS_CLOSE; mute is the seat's mute. */
    public static class SeatInfo {
        public static final int STATUS_UNUSED = 0;
        public static final int STATUS_USED = 1;
        public static final int STATUS_CLOSE = 2;

        public int status;
        public boolean mute;
        public String userId;

        SeatInfo copy() {
            SeatInfo copy = new SeatInfo();
            copy.status = status;
            copy.mute = mute;
            copy.userId = userId;
            return copy;
        }
    }

    /** The room as onRoomInfoChange reports it. */
    public static class RoomInfo {
        public int roomId;
        public String roomName;
        public String coverUrl;
        public String ownerId;
        public int memberCount;
    }
}
