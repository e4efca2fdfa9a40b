/*
 * Bottom sheet with two time fields and a save button, each wired to a click listener built with
 * this dialog. The binding set in onCreateView must exist when onViewCreated wires them.
 * parseDurationSeconds turns a number followed by one of two unit suffixes into seconds.
 * onTimeSelected is a public callback taking two integers that callers may set.
 */
package room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.renbetia.melody.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.dialog2.DialogActionListener;
import app.dialog2.DialogConfirmListener;
import app.room.databinding.PunishmentDialogBaseBinding;
import app.ui.callbacks.BindingInflater;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PkDurationDialog extends BottomSheetDialogFragment {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Applies the sheet style before the dialog is built.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewDataBinding inflate = BindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_pk, viewGroup, "inflate(inflater, R.layo\u2026log_pk, container, false)");
        this.binding = (PunishmentDialogBaseBinding) inflate;
        return inflate.d;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        PunishmentDialogBaseBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The two time fields and the save button each get their own listener class, built with
        // this dialog.
        binding.pkTimeText.setOnClickListener(new DialogActionListener(this, 2));
        PunishmentDialogBaseBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.punishmentTimeText.setOnClickListener(new DialogConfirmListener(this, 2));
        PunishmentDialogBaseBinding binding3 = this.binding;
        if (binding3 != null) {
            binding3.saveText.setOnClickListener(new DialogClickListener2(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public static final int flags = 0;
    /**
     * Takes two Integers and returns Unit; stays null unless a caller sets it.
     */
    public kotlin.jvm.functions.Function2<? super Integer, ? super Integer, Unit> onTimeSelected;
    public PunishmentDialogBaseBinding binding;

    /**
     * Checks the suffix, removes every copy of it, trims the rest, parses it as an int and scales
     * it: the first suffix multiplies by 60 and the second by 3600. For example, 5 with the first
     * suffix gives 300, and 2 with the second gives 7200.
     */
    public static int parseDurationSeconds(String str) {
        // Suffix match with ignoreCase off.
        if (kotlin.text.StringsKt.endsWith(str, "分钟", false)) {
            // Throws NumberFormatException if what remains is not an integer. Counts above
            // 35791394 wrap past the int range after multiplying by 60.
            return Integer.parseInt(kotlin.text.StringsKt.trim(kotlin.text.StringsKt.replace(str, "分钟", "", false)).toString()) * 60;
        }
        if (kotlin.text.StringsKt.endsWith(str, "小时", false)) {
            // Counts above 596523 wrap past the int range after multiplying by 3600.
            return Integer.parseInt(kotlin.text.StringsKt.trim(kotlin.text.StringsKt.replace(str, "小时", "", false)).toString()) * 3600;
        }
        // Text ending in neither suffix is rejected with IllegalArgumentException.
        throw new IllegalArgumentException("Unsupported time format: ".concat(str));
    }
}
