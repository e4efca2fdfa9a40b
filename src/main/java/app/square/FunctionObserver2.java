/*
 * Adapts a Kotlin Function1 to a LiveData Observer. Each value passed to onChanged goes straight
 * to the wrapped function.
 */
package app.square;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver2 implements Observer, FunctionAdapter {
    public final Function1 invoke;

    public FunctionObserver2(Function1 function) {
        this.invoke = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.invoke;
    }

    @Override
    public final boolean equals(Object object) {
        // Two adapters are equal when the other is both an Observer and a FunctionAdapter and
        // wraps an equal function. hashCode uses the same function, so equal adapters hash alike.
        boolean result;
        if (object instanceof Observer && object instanceof FunctionAdapter) {
            Function<?> function = ((FunctionAdapter) object).getFunctionDelegate();
            result = Intrinsics.areEqual(this.invoke, function);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.invoke.hashCode();
    }

    @Override
    public final void onChanged(Object object) {
        this.invoke.invoke(object);
    }
}
