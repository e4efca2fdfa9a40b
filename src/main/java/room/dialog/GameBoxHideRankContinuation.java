/*
 * Continuation object for GameBoxDialog.getUserIsHideActivityRank. It carries the dialog, the last
 * resumed value and a label across suspensions, and when resumed it calls that function again,
 * passing itself.
 */
package room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: GameBoxDialog.kt */
@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameBoxDialog", f = "GameBoxDialog.kt", l = {316, 317}, m = "getUserIsHideActivityRank")
public final class GameBoxHideRankContinuation extends ContinuationImpl {
    public GameBoxDialog cachedDialog;
    public final GameBoxDialog dialog;
    public Object result;
    public int label;

    public GameBoxHideRankContinuation(GameBoxDialog gameBoxDialog, Continuation<? super GameBoxHideRankContinuation> continuation) {
        super((Continuation) continuation);
        this.dialog = gameBoxDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit and leaves the low bits of label
        // unchanged; for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return GameBoxDialog.getUserIsHideActivityRank(this.dialog, this);
    }
}
