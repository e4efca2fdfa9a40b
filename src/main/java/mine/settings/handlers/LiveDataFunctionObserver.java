/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. onChanged forwards each value to
 * the function, and equals and hashCode both follow the wrapped function. Two adapters around the
 * same function therefore compare equal and hash alike.
 */
package mine.settings.handlers;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataFunctionObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {
    public final kotlin.jvm.functions.Function1 function;

    public LiveDataFunctionObserver(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        return function;
    }

    /**
     * Equal only to another Observer that is also an kotlin.jvm.internal.FunctionAdapter whose wrapped function matches by
     * Intrinsics.areEqual. Null gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            result = Intrinsics.areEqual(function, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashing the wrapped function keeps hashCode consistent with equals, which compares the
        // same functions.
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        // The function's return value is discarded, since Observer.onChanged returns nothing.
        function.invoke(obj);
    }
}
