/*
 * Lets a Kotlin one-argument function serve as a LiveData Observer, so each changed value is
 * passed to that function. Equality and hashing depend only on the wrapped function, so two
 * adapters around the same function are equal.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserverAdapter(final Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(final Object other) {
        // Only an object that is both Observer and FunctionAdapter can be equal.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter)other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Must agree with equals, which compares only the function.
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(final Object t) {
        this.function.invoke(t);
    }
}
