/*
 * Callback for a chosen gift count given as a string. When the dialog targets a single seat, it
 * first updates that seat's selection count. It then shows the text in the count view and stores
 * the parsed int as selectedCount.
 */
package room.dialog;

import android.widget.TextView;

import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftNumberSelectAction extends Lambda implements Function1 {

    public final RoomSelectGiftDialog dialog;

    public GiftNumberSelectAction(RoomSelectGiftDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        final RoomSelectGiftDialog dialog = this.dialog;
        final String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Seat counts are updated only when getSingleSeat() is non-null.
        if (dialog.getSingleSeat() != null) {
            RoomSelectGiftDialog.updateSelectCount(dialog, it);
        }
        TextView textView = dialog.numInputView;
        if (textView != null) {
            textView.setText(it);
        }
        // This parse has no fallback: text that is not a number throws NumberFormatException here,
        // after the label has already changed.
        dialog.selectedCount = Integer.parseInt(it);
        return Unit.INSTANCE;
    }
}
