/*
 * Click listener that passes the current text of a KickoutReasonDialog's tvOtherReason field to
 * showReasonDialog. It matches DialogButtonClickListener kind 0 except that it reads tvOtherReason
 * instead of tvReason.
 */
package room.dialog;

import android.view.View;

import app.room.databinding.SixTextBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class InputConfirmClickListener implements View.OnClickListener {
    public final KickoutReasonDialog owner;

    public InputConfirmClickListener(KickoutReasonDialog kickoutReasonDialog) {
        this.owner = kickoutReasonDialog;
    }

    @Override
    public final void onClick(View v) {
        KickoutReasonDialog dialog = this.owner;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // A missing binding throws Kotlin's uninitialized-property exception rather than sending
        // an empty reason.
        SixTextBaseBinding binding = dialog.binding;
        if (binding != null) {
            dialog.showReasonDialog(binding.tvOtherReason.getText().toString());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
