/*
 * A shared one-argument function (INSTANCE) that null-checks its string argument and then launches
 * ShowBalanceCoroutine without waiting, returning Unit.
 */
package room.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScopeKt;

public final class BalanceLambda extends Lambda implements Function1 {
    public static final BalanceLambda INSTANCE = new BalanceLambda();

    public BalanceLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object p) {
        Intrinsics.checkNotNullParameter((String) p, "it");
        // A new IO-dispatcher scope is built on every call, so the launched job belongs to no
        // lifecycle.
        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowBalanceCoroutine(null));
        return Unit.INSTANCE;
    }
}
