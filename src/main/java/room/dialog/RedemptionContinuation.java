/*
 * Holds the suspended state of a redemption call on GameSingingDialog: the saved dialog, the label
 * used as a resume marker, and the last resumed result.
 */
package room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: GameSingingDialog.kt */
@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog", f = "GameSingingDialog.kt", l = {164, 165}, m = "redemption")
public final class RedemptionContinuation extends ContinuationImpl {
    public GameSingingDialog dialog;
    public int label;
    public Object result;
    public final GameSingingDialog owner;

    public RedemptionContinuation(GameSingingDialog gameSingingDialog, Continuation<? super RedemptionContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = gameSingingDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume, so the called function takes
        // its state from this object rather than starting over.
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadGameProgress with the owning dialog, passing this object as the
        // continuation.
        return GameSingingDialog.loadGameProgress(this.owner, 0, this);
    }
}
