/*
 * Holds the resumable state of DecorationManager.getData: the callback, the last result it was
 * resumed with, the manager and the label.
 */
package app.gift2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.star.cosmo.room.utils.DecorationManager", f = "DecorationManager.kt", l = {161, 165, 167}, m = "getData")
public final class GetDataContinuation extends ContinuationImpl {
    public Function1 callback;
    public Object result;
    public final DecorationManager manager;
    public int label;

    public GetDataContinuation(DecorationManager decorationManager, Continuation<? super GetDataContinuation> continuation) {
        super((Continuation) continuation);
        this.manager = decorationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before getData is re-entered with this object as its
        // continuation. The call passes 0 and null for the other parameters.
        this.label |= Integer.MIN_VALUE;
        return DecorationManager.getData(this.manager, 0, null, this);
    }
}
