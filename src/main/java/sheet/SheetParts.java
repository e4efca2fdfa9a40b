package sheet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import region.RegionPicker;

/** The region sheet's dialog and its views. */
public final class SheetParts {

    /** The sheet's views: a title (hidden until a caller shows it), the region wheels and confirm. */
    public static final class Binding {
        public final LinearLayout root;
        public final TextView titleView;
        public final RegionPicker picker;
        public final TextView confirm;

        public Binding(LinearLayout root, TextView titleView, RegionPicker picker, TextView confirm) {
            this.root = root;
            this.titleView = titleView;
            this.picker = picker;
            this.confirm = confirm;
        }

        public View getRoot() {
            return root;
        }
    }

    public final Binding binding;
    public final BottomSheetDialog dialog;

    public SheetParts(Binding binding, BottomSheetDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }
}
