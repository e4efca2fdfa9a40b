/*
 * Wraps a callback that takes a Long so it can be passed where an untyped Function1 is expected,
 * turning the incoming Number into a long before forwarding it.
 */
package rank.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DatePickedCallback
        extends Lambda
        implements Function1 {
    public final Function1<Long, Unit> callback;

    public DatePickedCallback(Function1<? super Long, Unit> function) {
        super(1);
        this.callback = (Function1<Long, Unit>) function;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        this.callback.invoke(longValue);
        return Unit.INSTANCE;
    }
}
