package room.dialog;

import app.dialog2.ConfirmDialog;

import androidx.fragment.app.DialogFragment;

public final class ConfirmDialogListener2 implements ConfirmDialog.ConfirmListener {
    public final MicCountDialog dialog;

    public ConfirmDialogListener2(MicCountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void negativeClick() {
    }

    @Override
    public final void positiveClick() {
        MicCountDialog this$0 = this.dialog;
        this$0.getClass();
        // The score-clearing work is handed off before listAdapter closes. When listAdapter is
        // null, only the clearing step happens.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this$0), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CountMicCleanScore(this$0, null));
        DialogFragment dialogFragment = this$0.listAdapter;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }
}
