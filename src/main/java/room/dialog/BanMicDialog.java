/*
 * Bottom sheet that inflates the room ban-mic layout and wires its two buttons. Confirm gets a
 * DialogOptionClickListener with kind 0, and cancel gets an ActionClickListener with kind 1; each
 * is built with this dialog. The binding is created in onCreateView and read in onViewCreated, so
 * those two calls must run in that order. The callback passed to the constructor is kept in a
 * public final field, and no method in this class invokes it.
 */
package room.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renbetia.melody.R;

import app.ui.callbacks.BindingInflater;
import app.hilt.ActionClickListener;
import app.room.databinding.TwoTextBaseBinding;
import rank.ui.UserEnableLambda;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BanMicDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_STATE = 0;
    public TwoTextBaseBinding binding;
    public final Function1<? super String, Unit> callback;

    /**
     * The UserEnableLambda argument is stored as a one-argument function that takes a String and
     * returns Unit.
     */
    public BanMicDialog(UserEnableLambda callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, and the second argument applies the room
        // bottom-sheet theme. Setting it here in onCreate means it is in place before the dialog
        // is built.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is stored so onViewCreated can reach tvConfirm and tvCancel. Its d field is
        // the view returned as the sheet's content.
        this.binding = (TwoTextBaseBinding) BindingInflater.inflate(inflater, "inflater", inflater, R.layout.room_dialog_ban_mic, container, "inflate(inflater, R.layo\u2026an_mic, container, false)");
        return this.binding.d;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Rejects a null dialog with Kotlin's null-parameter exception and otherwise defers to the
        // default dismiss handling.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each use of binding checks it again. A null binding throws Kotlin's
        // UninitializedPropertyAccessException naming binding, which is what happens if
        // onCreateView has not set it.
        TwoTextBaseBinding binding = this.binding;
        if (binding != null) {
            // The kind number passed with this dialog selects which action each listener runs.
            binding.tvConfirm.setOnClickListener(new DialogOptionClickListener(this, 0));
            TwoTextBaseBinding cancelBinding = this.binding;
            if (cancelBinding != null) {
                cancelBinding.tvCancel.setOnClickListener(new ActionClickListener(this, 1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
