/*
 * Adapts a Kotlin Function1 into a LiveData Observer, forwarding each onChanged value to the
 * wrapped function.
 */
package app.mine;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 *  将 Function1 适配为 LiveData 的 Observer
 */
public final class LiveDataObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    /**
     * Equality follows the wrapped function, matching hashCode, so two wrappers around the same
     * function count as one observer when LiveData adds or removes them.
     */
    @Override
    public final boolean equals(Object it) {
        boolean result;
        // Anything that is not both an Observer and a FunctionAdapter, null included, is unequal.
        if (!(it instanceof Observer) || !(it instanceof FunctionAdapter)) {
            return false;
        } else {
            FunctionAdapter adapter = (FunctionAdapter) it;
            result = Intrinsics.areEqual(this.function, adapter.getFunctionDelegate());
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
