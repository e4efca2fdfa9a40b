/*
 * Bottom sheet that offers to open the /module_mine/AdolescentModelActivity route. The constructor
 * inflates the layout and checks that four child views exist. It then sets the content and wires
 * three debounced click handlers: close and cancel dismiss the sheet, and open navigates and then
 * dismisses. The activity field is kept so AdolescentModelNavigator can start the route from it.
 */
package mine.settings.handlers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui2.ViewExtensionsKt;
import cn.renbetia.melody.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.star.cosmo.main.ui.MainActivity;

public final class AdolescentModelDialog extends BottomSheetDialog {
    public final AppCompatActivity activity;

    public AdolescentModelDialog(MainActivity mainActivity) {
        super(mainActivity, R.style.CommonAppBottomSheetDialogTheme);
        this.activity = mainActivity;
        View view = getLayoutInflater().inflate(R.layout.mine_bottom_sheet_dialog_adolescent_model, null, false);
        // Id of the child view being looked up, reported if it is missing
        int missingId = R.id.cancel;
        ImageView cancel = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cancel);
        if (cancel != null) {
            // Each id is set just before its lookup, so a failure leaves missingId on the id that
            // was not found. For example, if close is null, the exception below names R.id.close.
            missingId = R.id.close;
            TextView close = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.close);
            if (close != null) {
                missingId = R.id.open;
                TextView open = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.open);
                if (open != null) {
                    missingId = R.id.title;
                    // The title view is only checked for presence and is not kept.
                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title) != null) {
                        // The cast requires the layout's root to be a LinearLayoutCompat, or a
                        // ClassCastException is thrown.
                        setContentView((LinearLayoutCompat) view);
                        ViewExtensionsKt.setDebouncedClickListener(close, new DismissOnCloseClick(this));
                        ViewExtensionsKt.setDebouncedClickListener(cancel, new DismissOnCancelClick(this));
                        ViewExtensionsKt.setDebouncedClickListener(open, new AdolescentModelNavigator(this));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so the constructor fails instead of yielding a
        // half-wired dialog.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
