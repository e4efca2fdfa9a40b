/*
 * Adapts a Kotlin one-argument function into a LiveData Observer. Each onChanged value is passed
 * to the wrapped function, and the function's return value is ignored.
 */
package app.mine;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * 把 Function1 包装成 LiveData 的 Observer
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(UserAvatarRefresher function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hashCode both follow the wrapped function, so two adapters around the same
        // function compare equal. Anything that is not both an Observer and a FunctionAdapter
        // never compares equal.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object event) {
        this.function.invoke(event);
    }
}
