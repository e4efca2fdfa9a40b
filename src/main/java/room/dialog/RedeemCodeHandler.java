/*
 * One-argument function for GameSingingDialog. Given a non-null string, it starts
 * GameSingingBalanceRefresh for the dialog on a new scope using the IO dispatcher, then returns
 * Unit without waiting.
 */
package room.dialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RedeemCodeHandler extends Lambda implements Function1 {
    public final GameSingingDialog dialog;

    public RedeemCodeHandler(GameSingingDialog gameSingingDialog) {
        super(1);
        this.dialog = gameSingingDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null String, or this throws before anything is launched.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        // A new CoroutineScope on Dispatchers.IO is not tied to the dialog's lifecycle, so the
        // refresh keeps running after the dialog closes.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new GameSingingBalanceRefresh(this.dialog).run(continuation));
        return Unit.INSTANCE;
    }
}
