/*
 * Stand-in for TUIKit's TRTCVoiceRoom scene (built on TRTC and Tencent IM: not served, and LiteAVSDK_TRTC
 * is served only with native code that cannot load on the JVM; voice is a device and is not rebuilt).
 * A plain in-process voice room that lets RoomManager log in, enter and leave a room, take, leave, move,
 * pick, kick, mute and close seats, mute itself, send room texts, and hear each change through its
 * TRTCVoiceRoomDelegate, on the main thread, as the real scene reports it; the room signals the
 * backend posts to the room's IM group reach the delegate too (postRoomCustomMsg). Users are named by
 * their IM profiles (V2TIMManager), and a room's info is its IM group's as the backend set it
 * (setRoomInfo), reported after entering. No audio is captured or played. A room has SEAT_COUNT seats;
 * seat 0 is the host's. Called members only.
 */
package com.tencent.liteav.trtcvoiceroom.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.audio.TXAudioEffectManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TRTCVoiceRoom {

    /** Seats of a room: the host seat and eight more. */
    public static final int SEAT_COUNT = 9;

    private static TRTCVoiceRoom instance;
    /** Room id to its IM group's info, as the backend sets it. */
    private static final Map<Integer, TRTCVoiceRoomDef.RoomInfo> ROOMS = new ConcurrentHashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private final VoiceRoomTRTCService service = new VoiceRoomTRTCService();
    private final List<TRTCVoiceRoomDef.SeatInfo> seats = new ArrayList<>();
    private TRTCVoiceRoomDelegate delegate;
    private String selfId;
    private int roomId = -1;
    private boolean microphoneOn;
    private boolean localAudioMuted;
    private boolean allRemoteAudioMuted;
    private boolean earMonitor;
    private int audioQuality = 2;

    public static synchronized TRTCVoiceRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCVoiceRoom();
        }
        return instance;
    }

    public static synchronized TRTCVoiceRoom getInstance() {
        return sharedInstance(null);
    }

    public void setDelegate(TRTCVoiceRoomDelegate delegate) {
        this.delegate = delegate;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    public VoiceRoomTRTCService getVoiceRoomTRTCService() {
        return service;
    }

    public void login(int sdkAppId, String userId, String userSig, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (userId == null || userId.isEmpty() || "null".equals(userId)) {
            reply(callback, -1, "invalid userId");
            return;
        }
        selfId = userId;
        reply(callback, 0, "login success");
    }

    /** Sets a room's IM group info (name, cover, owner), as the backend creates or changes the group. */
    public static void setRoomInfo(int roomId, String roomName, String coverUrl, String ownerId) {
        TRTCVoiceRoomDef.RoomInfo info = new TRTCVoiceRoomDef.RoomInfo();
        info.roomId = roomId;
        info.roomName = roomName;
        info.coverUrl = coverUrl;
        info.ownerId = ownerId;
        ROOMS.put(roomId, info);
    }

    /**
     * Enters a room as audience; the seats start free unless this room was entered before. The
     * delegate hears the room's info and seat list, as the real scene reports them after entering.
     */
    public void enterRoom(int roomId, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (selfId == null) {
            reply(callback, -1, "not logged in");
            return;
        }
        if (this.roomId != roomId) {
            seats.clear();
            for (int i = 0; i < SEAT_COUNT; i++) {
                seats.add(new TRTCVoiceRoomDef.SeatInfo());
            }
        }
        this.roomId = roomId;
        reply(callback, 0, "enter room success");
        TRTCVoiceRoomDef.RoomInfo info = ROOMS.get(roomId);
        if (info != null) {
            notify(d -> d.onRoomInfoChange(info));
        }
        notifySeats();
    }

    /** Leaves the room, and the seat held in it. */
    public void exitRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        if (roomId == -1) {
            reply(callback, -1, "not in a room");
            return;
        }
        int index = seatOf(selfId);
        if (index >= 0) {
            free(index);
        }
        roomId = -1;
        seats.clear();
        microphoneOn = false;
        reply(callback, 0, "exit room success");
    }

    public void enterSeat(int index, TRTCVoiceRoomCallback.ActionCallback callback) {
        String error = seatError(index, selfId);
        if (error != null) {
            reply(callback, -1, error);
            return;
        }
        take(index, selfId);
        reply(callback, 0, "enter seat success");
    }

    public void leaveSeat(TRTCVoiceRoomCallback.ActionCallback callback) {
        int index = seatOf(selfId);
        if (index < 0) {
            reply(callback, -1, "not on a seat");
            return;
        }
        free(index);
        reply(callback, 0, "leave seat success");
    }

    /** Moves the caller from their seat to a free one. */
    public void moveSeat(int index, TRTCVoiceRoomCallback.ActionCallback callback) {
        int from = seatOf(selfId);
        if (from < 0) {
            reply(callback, -1, "not on a seat");
            return;
        }
        if (!inRoom() || index < 0 || index >= seats.size()) {
            reply(callback, -1, "no such seat");
            return;
        }
        TRTCVoiceRoomDef.SeatInfo seat = seats.get(index);
        if (seat.status != TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED) {
            reply(callback, -1, seat.status == TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE ? "seat is closed" : "seat is used");
            return;
        }
        free(from);
        take(index, selfId);
        reply(callback, 0, "move seat success");
    }

    /** Puts another user on a free seat (a manager's action). */
    public void pickSeat(boolean manager, int index, String userId, TRTCVoiceRoomCallback.ActionCallback callback) {
        String error = seatError(index, userId);
        if (error != null) {
            reply(callback, -1, error);
            return;
        }
        take(index, userId);
        reply(callback, 0, "pick seat success");
    }

    /** Takes the user off a seat (a manager's action). */
    public void kickSeat(boolean manager, int index, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!inRoom() || index < 0 || index >= seats.size()
                || seats.get(index).status != TRTCVoiceRoomDef.SeatInfo.STATUS_USED) {
            reply(callback, -1, "nobody on this seat");
            return;
        }
        free(index);
        reply(callback, 0, "kick seat success");
    }

    public void kickSeat(int index, TRTCVoiceRoomCallback.ActionCallback callback) {
        kickSeat(true, index, callback);
    }

    public void muteSeat(int index, boolean mute, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!inRoom() || index < 0 || index >= seats.size()) {
            reply(callback, -1, "no such seat");
            return;
        }
        seats.get(index).mute = mute;
        reply(callback, 0, "mute seat success");
        notify(d -> d.onSeatMute(index, mute));
        notifySeats();
    }

    /** Closes a seat (its user leaves it) or opens it again. */
    public void closeSeat(int index, boolean close, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!inRoom() || index < 0 || index >= seats.size()) {
            reply(callback, -1, "no such seat");
            return;
        }
        TRTCVoiceRoomDef.SeatInfo seat = seats.get(index);
        if (close && seat.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED) {
            free(index);
        }
        seat.status = close ? TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE : TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED;
        reply(callback, 0, "close seat success");
        notify(d -> d.onSeatClose(index, close));
        notifySeats();
    }

    /** The seats of the room, to the callback and to the delegate's getSeatInfoList. */
    public void getSeatInfoList(String roomId, TRTCVoiceRoomCallback.SeatInfoListCallback callback) {
        List<TRTCVoiceRoomDef.SeatInfo> copy = seatCopy();
        main.post(() -> {
            if (callback != null) {
                callback.onCallback(inRoom() ? 0 : -1, inRoom() ? "success" : "not in a room", copy);
            }
            if (delegate != null && inRoom()) {
                delegate.getSeatInfoList(copy);
            }
        });
    }

    /** The profiles of the given users (their IM profiles). */
    public void getUserInfoList(List<String> userIds, TRTCVoiceRoomCallback.UserListCallback callback) {
        List<TRTCVoiceRoomDef.UserInfo> list = new ArrayList<>();
        if (userIds != null) {
            for (String id : userIds) {
                list.add(user(id));
            }
        }
        main.post(() -> {
            if (callback != null) {
                callback.onCallback(0, "success", list);
            }
        });
    }

    /** Sends a text to the room; others in it hear it (nobody else is in this process). */
    public void sendRoomTextMsg(String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!inRoom()) {
            reply(callback, -1, "not in a room");
            return;
        }
        reply(callback, 0, "send success");
    }

    /**
     * A custom message the backend posts to a room's IM group through the IM server API (a room
     * signal, cmd {"business_type":n,"data":...}): this process's room hears it when it is in that room.
     */
    public static void postRoomCustomMsg(int roomId, String cmd) {
        TRTCVoiceRoom room;
        synchronized (TRTCVoiceRoom.class) {
            room = instance;
        }
        if (room != null) {
            room.notify(d -> {
                if (room.roomId == roomId) {
                    d.onRecvRoomCustomMsg(cmd, "", null);
                }
            });
        }
    }

    public void startMicrophone() {
        microphoneOn = true;
    }

    public void stopMicrophone() {
        microphoneOn = false;
    }

    public boolean isMicrophoneOn() {
        return microphoneOn;
    }

    /** Mutes the local user's voice; the room hears onUserMicrophoneMute. */
    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
        if (inRoom()) {
            String id = selfId;
            notify(d -> d.onUserMicrophoneMute(id, mute));
        }
    }

    public boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public void muteAllRemoteAudio(boolean mute) {
        allRemoteAudioMuted = mute;
    }

    public boolean isAllRemoteAudioMuted() {
        return allRemoteAudioMuted;
    }

    public void setVoiceEarMonitorEnable(boolean enable) {
        earMonitor = enable;
    }

    public boolean isVoiceEarMonitorEnabled() {
        return earMonitor;
    }

    public void setAudioQuality(int quality) {
        audioQuality = quality;
    }

    public int getAudioQuality() {
        return audioQuality;
    }

    /** The switches of the local TRTC stream. */
    public final class VoiceRoomTRTCService {
        private boolean anchor;

        /** Becomes a speaker of the room. */
        public void switchToAnchor(TRTCVoiceRoomCallback.ActionCallback callback) {
            anchor = inRoom();
            reply(callback, anchor ? 0 : -1, anchor ? "switch to anchor success" : "not in a room");
        }

        public boolean isAnchor() {
            return anchor;
        }

        /** Drops the delegate, so that no screen hears the room any more. */
        public void releaseCallBack() {
            delegate = null;
        }
    }

    private boolean inRoom() {
        return roomId != -1;
    }

    private String seatError(int index, String userId) {
        if (!inRoom()) {
            return "not in a room";
        }
        if (index < 0 || index >= seats.size()) {
            return "no such seat";
        }
        TRTCVoiceRoomDef.SeatInfo seat = seats.get(index);
        if (seat.status == TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE) {
            return "seat is closed";
        }
        if (seat.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED) {
            return "seat is used";
        }
        if (seatOf(userId) >= 0) {
            return "already on a seat";
        }
        return null;
    }

    private int seatOf(String userId) {
        for (int i = 0; i < seats.size(); i++) {
            TRTCVoiceRoomDef.SeatInfo seat = seats.get(i);
            if (seat.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED && seat.userId != null && seat.userId.equals(userId)) {
                return i;
            }
        }
        return -1;
    }

    private void take(int index, String userId) {
        TRTCVoiceRoomDef.SeatInfo seat = seats.get(index);
        seat.status = TRTCVoiceRoomDef.SeatInfo.STATUS_USED;
        seat.userId = userId;
        TRTCVoiceRoomDef.UserInfo user = user(userId);
        notify(d -> d.onAnchorEnterSeat(index, user));
        notifySeats();
    }

    private void free(int index) {
        TRTCVoiceRoomDef.SeatInfo seat = seats.get(index);
        TRTCVoiceRoomDef.UserInfo user = user(seat.userId);
        seat.status = TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED;
        seat.userId = null;
        notify(d -> d.onAnchorLeaveSeat(index, user));
        notifySeats();
    }

    private static TRTCVoiceRoomDef.UserInfo user(String userId) {
        TRTCVoiceRoomDef.UserInfo user = new TRTCVoiceRoomDef.UserInfo();
        user.userId = userId;
        user.userName = V2TIMManager.nickName(userId);
        user.userAvatar = V2TIMManager.faceURL(userId);
        return user;
    }

    private List<TRTCVoiceRoomDef.SeatInfo> seatCopy() {
        List<TRTCVoiceRoomDef.SeatInfo> copy = new ArrayList<>();
        for (TRTCVoiceRoomDef.SeatInfo seat : seats) {
            copy.add(seat.copy());
        }
        return copy;
    }

    private void notifySeats() {
        List<TRTCVoiceRoomDef.SeatInfo> copy = seatCopy();
        notify(d -> d.onSeatListChange(copy));
    }

    private interface Event {
        void send(TRTCVoiceRoomDelegate delegate);
    }

    private void notify(Event event) {
        main.post(() -> {
            if (delegate != null) {
                event.send(delegate);
            }
        });
    }

    private void reply(TRTCVoiceRoomCallback.ActionCallback callback, int code, String msg) {
        if (callback != null) {
            main.post(() -> callback.onCallback(code, msg));
        }
    }
}
