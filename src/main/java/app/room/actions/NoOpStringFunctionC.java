/*
 * Shared one-argument Kotlin function that ignores its argument and returns Unit, for callers that
 * need a callback but no action.
 */
package app.room.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringFunctionC extends Lambda implements Function1 {

    public static final NoOpStringFunctionC INSTANCE = new NoOpStringFunctionC();

    public NoOpStringFunctionC() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
