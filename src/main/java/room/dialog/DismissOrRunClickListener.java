/*
 * clickType 0 makes a tap close a GamePurchaseCoinDialog. Any other value starts RoomMicBlock as a
 * coroutine in a RoomMicDialog's lifecycle scope. The fragment field must have the matching type,
 * or the cast fails.
 */
package room.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissOrRunClickListener implements View.OnClickListener {

    public final int clickType;

    public final DialogFragment fragment;

    public DismissOrRunClickListener(DialogFragment dialogFragment, int i) {
        this.clickType = i;
        this.fragment = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickType;
        DialogFragment dialogFragment = this.fragment;
        switch (i) {
            case 0:
                DialogFragment purchaseDialog = (GamePurchaseCoinDialog) dialogFragment;
                Intrinsics.checkNotNullParameter(purchaseDialog, "this$0");
                purchaseDialog.dismiss();
                return;
            default:
                RoomMicDialog this_with = (RoomMicDialog) dialogFragment;
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                RoomMicBlock i3 = new RoomMicBlock(this_with, null);
                // The block runs on the lifecycle scope's own dispatcher and is cancelled with
                // that scope when the dialog's lifecycle is destroyed. The default start schedules
                // it at once, and the click returns without waiting for it.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this_with), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, i3);
                return;
        }
    }
}
