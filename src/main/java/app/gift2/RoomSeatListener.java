/*
 * Receives voice-room events built on TRTCVoiceRoomDef models and app signalling. These cover seat
 * lists and seat changes, mute and close states, audience entry and exit, invitations, text
 * messages, signals, room updates, warnings and errors. onSignalReceived is the only method that
 * declares JSONException, so its callers must handle that exception.
 */
package app.gift2;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.DataSignal;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.List;

import org.json.JSONException;

public interface RoomSeatListener {
    void getSeatInfoList(List<TRTCVoiceRoomDef.SeatInfo> list);

    void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo);

    void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo);

    void onDebugLog(String str);

    void onError(int i, String str);

    void onInvitationCancelled(String str, String str2);

    void onInviteeAccepted(String str, String str2);

    void onInviteeRejected(String str, String str2);

    void onReceiveNewInvitation(String str, String str2, String str3, String str4);

    void onRecvRoomTextMsg(String str, TRTCVoiceRoomDef.UserInfo userInfo);

    void onRoomDestroy(String str);

    void onRoomEvent(RoomSeatPresenter.RoomEvent event);

    void onRoomUpdated();

    void onSeatChanged(SeatBean seatBean);

    void onSeatClose(int i, boolean z);

    void onSeatListChanged(List<SeatBean> list);

    void onSeatMute(int i, boolean z);

    /**
     * Takes a raw List, unlike onSeatListChanged, which is typed to SeatBean.
     */
    void onSeatUpdated(List list);

    void onSignalReceived(int i, int i2, DataSignal dataSignal, TRTCVoiceRoomDef.UserInfo userInfo) throws JSONException;

    void onUserMicrophoneMute(String str, boolean z);

    void onWarning(int i, String str);
}
