/*
 * Holds the suspended state of GameSingingDialog.getUserIsHideActivityRank and resumes that call.
 */
package room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog", f = "GameSingingDialog.kt", l = {285, 286}, m = "getUserIsHideActivityRank")
public final class UserHideRankContinuation extends ContinuationImpl {

    // The dialog passed back to getUserIsHideActivityRank on every resume.
    public final GameSingingDialog gameDialog;
    public GameSingingDialog dialog;
    public int label;
    public Object result;

    public UserHideRankContinuation(GameSingingDialog dialog, Continuation<? super UserHideRankContinuation> continuation) {
        super((Continuation) continuation);
        this.gameDialog = dialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit while leaving the other bits of label unchanged, then re-enters
        // getUserIsHideActivityRank with this same object as its continuation and returns whatever
        // that call returns.
        this.label |= Integer.MIN_VALUE;
        return GameSingingDialog.getUserIsHideActivityRank(this.gameDialog, this);
    }
}
