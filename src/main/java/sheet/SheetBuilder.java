/*
 * Builds a vertical layout of a hidden title, a RegionPicker and a confirm text inside a
 * BottomSheetDialog, and hands them back through parts. The caller shows parts.dialog and may
 * reveal the title.
 */
package sheet;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function1;

import region.RegionPicker;

/**
 * Builds the region sheet for an activity: confirm closes it and hands the picked
 * RegionPicker.Region to listener (set before the sheet is shown).
 */
public final class SheetBuilder {

    public final SheetParts parts;
    public Function1 listener;

    public SheetBuilder(Activity activity) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(activity);
        titleView.setVisibility(View.GONE);
        root.addView(titleView);
        RegionPicker picker = new RegionPicker(activity);
        root.addView(picker);
        TextView confirm = new TextView(activity);
        confirm.setText("确定");
        root.addView(confirm);
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(root);
        // listener is read at click time, so it may be set any time before confirm; when it is
        // null the sheet just closes.
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.invoke(picker.getSelected());
            }
        });
        // parts is the only way callers reach the dialog and its views.
        parts = new SheetParts(new SheetParts.Binding(root, titleView, picker, confirm), dialog);
    }
}
