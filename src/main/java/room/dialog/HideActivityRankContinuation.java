/*
 * Keeps the suspended state of GameBoxDialog's hideActivityRank between resumptions. When resumed,
 * invokeSuspend stores the incoming result, sets the sign bit of label, and calls back into
 * hideActivityRank through accessHideActivityRank with this same continuation.
 */
package room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameBoxDialog", f = "GameBoxDialog.kt", l = {136, 137}, m = "hideActivityRank")
public final class HideActivityRankContinuation extends ContinuationImpl {
    // Holds the value this continuation was last resumed with.
    public Object result;
    public GameBoxDialog savedDialog;
    public int label;
    public final GameBoxDialog this$0;

    public HideActivityRankContinuation(GameBoxDialog gameBoxDialog, Continuation<? super HideActivityRankContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = gameBoxDialog;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit makes label negative while keeping its low bits. For example, label
        // 1 becomes 1 | 0x80000000, which is -2147483647.
        this.label |= Integer.MIN_VALUE;
        return GameBoxDialog.accessHideActivityRank(this.this$0, this);
    }
}
