/*
 * One click listener shared by several screens that dispatches on kind. Kinds 0 and 1 send a back
 * press to their activity, kind 2 submits the text panel's input, and any other kind dismisses a
 * bottom sheet. target must be of the class its kind expects, or the cast throws
 * ClassCastException.
 */
package app.noble.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.business.ui.noble.NobleActivity;
import com.star.cosmo.mine.ui.settings.SecureActivity;

import inputbinding.InputPanelBinding;

import kotlin.jvm.internal.Intrinsics;

import panels.BottomSheetPanel;
import panels.TextInputPanel;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Fixed at construction; it picks the switch branch on every click.
     */
    public final int kind;
    public final Object target;

    public ClickRouter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ComponentActivity activity = (NobleActivity) target;
                // Throws if target is null, before any navigation happens.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 1: {
                ComponentActivity activity = (SecureActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 2: {
                TextInputPanel panel = (TextInputPanel) target;
                Intrinsics.checkNotNullParameter(panel, "this$0");
                InputPanelBinding binding = panel.binding;
                // binding is assigned only after the panel's view exists, so a click before that
                // throws UninitializedPropertyAccessException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Submits the current field text, which may be an empty string.
                panel.submitText(binding.inputField.getText().toString());
                return;
            }
            // Covers kind 3 and every other value not matched above.
            default: {
                BottomSheetDialogFragment sheet = (BottomSheetPanel) target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.dismiss();
                return;
            }
        }
    }
}
