/*
 * When a bottom-sheet dialog is shown, opens its sheet fully and keeps it there.
 */
package app.room.order;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import cn.renbetia.melody.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class SheetExpandListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        // Looks up the sheet container by its standard Material id; if it is not found, the sheet
        // is left unchanged.
        FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            Intrinsics.checkNotNullExpressionValue(behavior, "from(\n                  …eet\n                    )");
            // Expanding, skipping the collapsed state and disabling drag together stop the user
            // from pulling the sheet to a half or closed position; it stays expanded until it is
            // dismissed some other way.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
            behavior.setDraggable(false);
        }
    }
}
