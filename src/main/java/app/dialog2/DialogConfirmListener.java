/*
 * Handles confirm-side clicks, with action choosing the branch. Action 0 serves
 * AlertDialogFragment's positive button, and action 1 starts SwitchHideRankTask for a
 * GameBoxDialog. Action 2 opens a two-entry duration picker for a PkDurationDialog. Any other
 * value goes to GiftDialog.onSendClick. It takes the same target objects as DialogActionListener,
 * which handles their opposite buttons.
 */
package app.dialog2;

import android.os.Bundle;
import android.view.View;


import com.tencent.qcloud.tuikit.tuichat.classicui.gift.GiftDialog;

import room.dialog.GameBoxDialog;
import room.dialog.PkDurationDialog;
import room.dialog.PkDurationDialog.PkSecondTimeCallback;
import room.dialog.SwitchHideRankTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class DialogConfirmListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                {
                    AlertDialogFragment alertDialog = (AlertDialogFragment) target;
                    int state = AlertDialogFragment.INITIAL_STATE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDialog, "this$0");
                    // dismissOnPositive is fixed to true by the fragment's constructor, so this
                    // branch always dismisses before positiveListener, if set, receives the
                    // clicked view.
                    if (alertDialog.dismissOnPositive) {
                        alertDialog.dismiss();
                    }
                    kotlin.jvm.functions.Function1 listener = alertDialog.positiveListener;
                    if (listener != null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
                        listener.invoke(view);
                    }
                    return;
                }
            case 1:
                {
                    GameBoxDialog gameBoxDialog = (GameBoxDialog) target;
                    int state = GameBoxDialog.INITIAL_STATE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameBoxDialog, "this$0");
                    // The task is launched in a new CoroutineScope on the IO dispatcher, so it
                    // runs off the main thread, is not bound to the dialog's own scope, and the
                    // click handler returns at once.
                    kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SwitchHideRankTask(gameBoxDialog, null));
                    return;
                }
            case 2:
                {
                    PkDurationDialog pkDialog = (PkDurationDialog) target;
                    int state = PkDurationDialog.INITIAL_STATE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pkDialog, "this$0");
                    // Only two labels here, against five in DialogActionListener's action 2; the
                    // picker also gets PkSecondTimeCallback in place of PkFirstTimeCallback.
                    List list = kotlin.collections.CollectionsKt.listOf(new String[]{"5\u5206\u949f", "10\u5206\u949f"});
                    OptionListDialog optionDialog = new OptionListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("items", new ArrayList<>((Collection) list));
                    optionDialog.setArguments(bundle);
                    optionDialog.show(pkDialog.getParentFragmentManager(), optionDialog.getTag());
                    optionDialog.listener = new PkSecondTimeCallback(pkDialog, optionDialog);
                    return;
                }
            default:
                GiftDialog.onSendClick((GiftDialog) target, view);
                return;
        }
    }

    public DialogConfirmListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
