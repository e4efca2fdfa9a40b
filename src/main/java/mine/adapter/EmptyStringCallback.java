/*
 * A shared one-argument Kotlin function that casts its argument to String, ignores it and returns
 * Unit, serving as a callback that does nothing.
 */
package mine.adapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EmptyStringCallback extends Lambda implements Function1 {
    public static final EmptyStringCallback INSTANCE = new EmptyStringCallback();

    public EmptyStringCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object str) {
        String text = (String) str;
        return Unit.INSTANCE;
    }
}
