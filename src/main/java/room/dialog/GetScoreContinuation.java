/*
 * Continuation frame for the suspending GameSingingDialog.getScore. It keeps the dialog, the
 * latest result and a state label, and on resume it calls getScore again with itself, so the saved
 * label tells the call where to continue.
 */
package room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameSingingDialog", f = "GameSingingDialog.kt", l = {151, 152}, m = "getScore")
public final class GetScoreContinuation extends ContinuationImpl {
    public GameSingingDialog savedDialog;
    public Object result;
    public int label;
    public final GameSingingDialog dialog;

    public GetScoreContinuation(GameSingingDialog gameSingingDialog, Continuation<? super GetScoreContinuation> continuation) {
        super((Continuation) continuation);
        this.dialog = gameSingingDialog;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result is stored before re-entry so that getScore can read it from this
        // frame.
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= 0x80000000;
        return GameSingingDialog.getScore(this.dialog, this);
    }
}
