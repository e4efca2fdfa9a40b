/*
 * Bottom sheet with three options, each given its own click listener built with this dialog and a
 * fixed number. The callback passed to the constructor is stored as onItemSelected, a function
 * taking an Integer. The binding is set in onCreateView and must exist when onViewCreated wires
 * the options; otherwise each access throws.
 */
package room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.renbetia.melody.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.guild.ui.GuildSelectClickListener;
import app.hilt.ActionClickListener;
import com.star.cosmo.room.databinding.RoomMicSelectPopupBinding;
import app.ui.callbacks.BindingInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MicSelectPopupDialog extends BottomSheetDialogFragment {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Applies the sheet style before the dialog is built.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewDataBinding inflate = BindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.room_mic_select_popup, viewGroup, "inflate(inflater, R.layo\u2026_popup, container, false)");
        RoomMicSelectPopupBinding it = (RoomMicSelectPopupBinding) inflate;
        this.binding = it;
        return it.d;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RoomMicSelectPopupBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each option uses a different listener class, built with this dialog and a constant.
        binding.firstOption.setOnClickListener(new GuildSelectClickListener(this, 1));
        RoomMicSelectPopupBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.secondOption.setOnClickListener(new MicSelectListener(this, 1));
        RoomMicSelectPopupBinding binding3 = this.binding;
        // Last binding access; a null binding here throws instead of leaving the third option
        // unwired.
        if (binding3 != null) {
            binding3.thirdOption.setOnClickListener(new ActionClickListener(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * The callback is stored as the Function1 field, so MicSelectCallback must be such a function.
     */
    public MicSelectPopupDialog(MicSelectCallback callback) {
        this.onItemSelected = callback;
    }

    public static final int flags = 0;
    /**
     * Takes an Integer and returns Unit; final, so it stays fixed for the sheet's life.
     */
    public final Function1<? super Integer, Unit> onItemSelected;
    /**
     * Set in onCreateView and null before that.
     */
    public RoomMicSelectPopupBinding binding;
}
