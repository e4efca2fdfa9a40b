/*
 * Coroutine body launched by BalanceLambda. It holds no fields, so create and invoke each just
 * build a new instance bound to the given continuation. invokeSuspend rethrows a failed incoming
 * result and otherwise returns Unit at once, with no suspension point.
 */
package room.dialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.GameBoxDialog$showBalance$dialog$1$1", f = "GameBoxDialog.kt", l = {}, m = "invokeSuspend")
public final class ShowBalanceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public ShowBalanceCoroutine(Continuation<? super ShowBalanceCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ShowBalanceCoroutine((Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // The scope argument is cast but not passed on. The new instance's body runs immediately,
        // with Unit as the first result.
        return new ShowBalanceCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the result is thrown here instead of being returned.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
