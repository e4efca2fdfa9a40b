/*
 * Holds the suspended state of GameSingingDialog.hideActivityRank and resumes that call.
 */
package room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog", f = "GameSingingDialog.kt", l = {299, 300}, m = "hideActivityRank")
public final class HideActivityRankContinuation3 extends ContinuationImpl {

    // The dialog passed back to hideActivityRank on every resume.
    public final GameSingingDialog gameDialog;
    public GameSingingDialog dialog;
    public int label;
    public Object result;

    public HideActivityRankContinuation3(GameSingingDialog dialog, Continuation<? super HideActivityRankContinuation3> continuation) {
        super((Continuation) continuation);
        this.gameDialog = dialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit while leaving the other bits of label unchanged, then re-enters
        // hideActivityRank with this same object as its continuation and returns whatever that
        // call returns.
        this.label |= Integer.MIN_VALUE;
        return GameSingingDialog.hideActivityRank(this.gameDialog, this);
    }
}
