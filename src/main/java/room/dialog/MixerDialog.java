/*
 * Bottom sheet with two switches that show and change RoomManager's MixerConfig. onViewCreated
 * first sets each switch from the config's firstEnabled and secondEnabled flags. It then attaches
 * EarMonitorToggleListener and MuteAllToggleListener, which both receive that same config object
 * and this dialog.
 */
package room.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renbetia.melody.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import app.room.databinding.SwitchBaseBinding;
import app.ui.callbacks.BindingInflater;
import com.star.cosmo.room.utils.RoomManager;
import kotlin.jvm.internal.Intrinsics;

public final class MixerDialog extends BottomSheetDialogFragment {

    public SwitchBaseBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 0 is the normal dialog style, here with the bottom sheet theme.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        SwitchBaseBinding inflate = (SwitchBaseBinding) BindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_mixer, viewGroup, "inflate(inflater, R.layo…_mixer, container, false)");
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TRTCVoiceRoom.sharedInstance(getContext());
        RoomManager instance = RoomManager.Companion.getInstance();
        // The config lives on the RoomManager singleton, so values set by the listeners remain
        // after this dialog closes and are read back the next time it opens.
        RoomManager.MixerConfig mixerConfig = instance.config;
        SwitchBaseBinding switchBaseBinding = this.binding;
        if (switchBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean z = mixerConfig.firstEnabled;
        switchBaseBinding.firstSwitch.setChecked(z);
        SwitchBaseBinding switchBaseBinding2 = this.binding;
        if (switchBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean z2 = mixerConfig.secondEnabled;
        switchBaseBinding2.secondSwitch.setChecked(z2);
        SwitchBaseBinding switchBaseBinding3 = this.binding;
        if (switchBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Listeners are attached only after both switches have their stored states, so setting
        // those states does not call them.
        switchBaseBinding3.firstSwitch.setOnCheckedChangeListener(new EarMonitorToggleListener(mixerConfig, this));
        SwitchBaseBinding switchBaseBinding4 = this.binding;
        if (switchBaseBinding4 != null) {
            switchBaseBinding4.secondSwitch.setOnCheckedChangeListener(new MuteAllToggleListener(mixerConfig, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
