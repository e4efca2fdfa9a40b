/*
 * Click handler that opens a bottom-sheet region picker for the profile hometown. It creates a
 * SheetBuilder for the activity and sets a visible hometown title on the sheet's binding. It
 * installs a RegionSelectedCallback bound to the same activity as the builder's listener, then
 * shows the sheet's dialog.
 */
package mine.settings.handlers;

import android.view.View;
import android.widget.TextView;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import sheet.SheetBuilder;
import sheet.SheetParts;

public final class HometownPickClick extends Lambda implements Function1 {
    public final EditPersonalProfileActivity activity;

    public HometownPickClick(EditPersonalProfileActivity editPersonalProfileActivity) {
        super(1);
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        EditPersonalProfileActivity editPersonalProfileActivity = this.activity;
        SheetBuilder sheetBuilder = new SheetBuilder(editPersonalProfileActivity);
        SheetParts parts = sheetBuilder.parts;
        TextView titleView = parts.binding.titleView;
        // The title view is made visible explicitly before its text is set.
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("家乡选择");
        // The listener is assigned before the dialog is shown, so the callback is in place from
        // the moment the sheet appears.
        sheetBuilder.listener = new RegionSelectedCallback(editPersonalProfileActivity);
        parts.dialog.show();
        return Unit.INSTANCE;
    }
}
