/*
 * Confirm-dialog listener for CountMicDialog. Cancel does nothing. Confirm starts
 * CountMicCleanScore in the dialog's lifecycle scope and then dismisses the fragment returned by
 * getListAdapter.
 */
package room.dialog;

import app.dialog2.ConfirmDialog;

import androidx.fragment.app.DialogFragment;

public final class ConfirmDialogListener2 implements ConfirmDialog.ConfirmListener {
    public final CountMicDialog dialog;

    public ConfirmDialogListener2(CountMicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void negativeClick() {
    }

    @Override
    public final void positiveClick() {
        CountMicDialog this$0 = this.dialog;
        this$0.getClass();
        // Runs in the dialog's lifecycle scope, so it is cancelled when that lifecycle ends. The
        // dismiss below does not wait for it.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this$0), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new CountMicCleanScore(this$0).invoke(continuation));
        DialogFragment dialogFragment = this$0.getListAdapter();
        // getListAdapter may return null, and then nothing is dismissed.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }
}
