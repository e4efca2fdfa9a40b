/*
 * Adapts a one-argument Kotlin function to a LiveData Observer. Equality and hash code depend only
 * on the wrapped function, so two adapters around the same function compare equal and hash alike.
 */
package app.hilt;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that forwards every value to a Kotlin function.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public FunctionObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        callback.invoke(obj);
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return callback;
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both an Observer and a FunctionAdapter can compare equal, not only
        // this class.
        if (!(other instanceof Observer && other instanceof FunctionAdapter)) {
            return false;
        }
        // areEqual treats two nulls as equal and otherwise calls equals on the first value.
        return Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Uses only the callback, so it stays consistent with equals.
        return callback.hashCode();
    }

}
