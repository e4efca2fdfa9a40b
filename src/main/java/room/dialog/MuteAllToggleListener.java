/*
 * Switch listener for the mixer dialog. It flips the shared muteAll flag and tells the TRTC voice
 * room singleton to mute or unmute all remote audio to match.
 */
package room.dialog;

import android.widget.CompoundButton;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import com.star.cosmo.room.utils.RoomManager;
import kotlin.jvm.internal.Intrinsics;

public final class MuteAllToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final RoomManager.SelfStatus selfStatus;
    public final MixerDialog owner;

    public MuteAllToggleListener(RoomManager.SelfStatus selfStatus, MixerDialog mixerDialog) {
        this.selfStatus = selfStatus;
        this.owner = mixerDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = MixerDialog.REQUEST_ID;
        Intrinsics.checkNotNullParameter(this.selfStatus, "$selfStatus");
        MixerDialog this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Inverts the stored flag rather than reading the switch state z, so flag and switch match
        // only if they start equal.
        this.selfStatus.muteAll ^= true;
        // Passes the flipped flag, e.g. true after the flip mutes every remote audio stream.
        TRTCVoiceRoom.sharedInstance(this$0.getContext()).muteAllRemoteAudio(this.selfStatus.muteAll);
    }
}
