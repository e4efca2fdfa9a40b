/*
 * Wraps a Kotlin function as a LiveData Observer. Because equals and hashCode look only at the
 * wrapped function, adapters built around the same function are interchangeable as keys.
 */
package app.room.create;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that forwards every value to a Kotlin function.
 */
public final class RoomStateObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public RoomStateObserver(Function1 callback) {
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
        // Any Observer that also implements FunctionAdapter can match, not only this class.
        if (!(other instanceof Observer && other instanceof FunctionAdapter)) {
            return false;
        }
        // areEqual compares nulls safely, and otherwise uses the callback's own equals.
        return Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Matches equals because both depend only on the callback.
        return callback.hashCode();
    }

}
