/*
 * Declares the callbacks a voice room reports back through, covering errors and warnings, seat
 * mute and close changes, speaker volume, text and custom messages, audience entry and exit,
 * invitations, and seat and self microphone updates. The arguments mix TRTC voice-room SDK types
 * with the app's own SeatBean, DataSignal and RoomManager.SelfStatus types.
 */
package com.star.cosmo.room.utils;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.DataSignal;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.trtc.TRTCCloudDef;

import java.util.List;

public interface VoiceRoomInterface {
    void onError(int errorCode, String errorMsg);
    void onWarning(int warningCode, String warningMsg);
    void onDebugLog(String log);
    void onRoomDestroy(String roomId);
    void onSeatMute(int index, boolean isMute);
    void onSeatClose(int index, boolean isClose);
    void onUserMicrophoneMute(String userId, boolean mute);
    void onUserVolumeUpdate(List<TRTCCloudDef.TRTCVolumeInfo> volumeInfos, int totalVolume);
    void onRecvRoomTextMsg(String message, TRTCVoiceRoomDef.UserInfo userInfo);
    /**
     * The custom message arrives as an int command code together with an already parsed DataSignal
     * payload, not as a raw string.
     */
    void onRecvRoomCustomMsg(int cmd, DataSignal message, TRTCVoiceRoomDef.UserInfo userInfo);
    void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo);
    void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo);
    void onReceiveNewInvitation(String inviteID, String inviter, String cmd, String content);
    void onInviteeAccepted(String inviteID, String invitee);
    void onInviteeRejected(String inviteID, String invitee);
    void onInvitationCancelled(String inviteID, String inviter);
    /**
     * Seat state is reported in two forms: the SDK's SeatInfo list here and the app's SeatBean
     * list in updateRoomSeatInfo.
     */
    void getSeatInfoList(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList);
    void updateBigHead(SeatBean userBean);
    void micStatusChanged(RoomManager.SelfStatus status);
    void updateRoomSeatInfo(List<SeatBean> seatBeans);
}
