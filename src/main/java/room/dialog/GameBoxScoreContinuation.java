/*
 * Continuation object for GameBoxDialog.getScore. It keeps the dialog, the resumed value and a
 * label between suspensions, and when resumed it calls getScore again, passing itself.
 */
package room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: GameBoxDialog.kt */
@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameBoxDialog", f = "GameBoxDialog.kt", l = {299, 300}, m = "getScore")
public final class GameBoxScoreContinuation extends ContinuationImpl {
    public GameBoxDialog cachedDialog;
    public final GameBoxDialog dialog;
    public Object result;
    public int label;

    public GameBoxScoreContinuation(GameBoxDialog gameBoxDialog, Continuation<? super GameBoxScoreContinuation> continuation) {
        super((Continuation) continuation);
        this.dialog = gameBoxDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so a label of 2 becomes 0x80000002 and its low bits still show
        // the step reached.
        this.label |= Integer.MIN_VALUE;
        return GameBoxDialog.getScore(this.dialog, this);
    }
}
