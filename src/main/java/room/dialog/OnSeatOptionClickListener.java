/*
 * Handles a tap on the seat dialog's first option. It notifies the dialog's listener, then marks
 * the first option as selected and the second as not, then closes the dialog.
 */
package room.dialog;

import android.view.View;

import cn.renbetia.melody.R;

import app.room.databinding.PanelPairBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OnSeatOptionClickListener implements View.OnClickListener {

    public final OnSeatModelDialog seatDialog;

    public OnSeatOptionClickListener(OnSeatModelDialog OnSeatModelDialog) {
        this.seatDialog = OnSeatModelDialog;
    }

    @Override
    public final void onClick(View view) {
        OnSeatModelDialog dialog = this.seatDialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        OnSeatModelDialog.OnSeatActionListener onSeatActionListener = dialog.listener;
        if (onSeatActionListener != null) {
            // The listener runs before the views change, and a null listener is skipped.
            onSeatActionListener.onSeatConfirmed();
        }
        PanelPairBaseBinding panelPairBaseBinding = dialog.binding;
        if (panelPairBaseBinding != null) {
            panelPairBaseBinding.firstImage.setBackgroundResource(R.mipmap.room_selected);
            PanelPairBaseBinding panelPairBaseBinding2 = dialog.binding;
            if (panelPairBaseBinding2 != null) {
                panelPairBaseBinding2.secondImage.setBackgroundResource(R.drawable.room_shape_circle_d6f75c);
                // Dismissal comes only after both backgrounds are set.
                dialog.dismiss();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A missing binding throws here, after the listener has already been called.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
