/*
 * Adapts a Function1 into a LiveData Observer by passing each new value to the function. equals
 * and hashCode are both based on the wrapped function. Two adapters around the same function
 * therefore compare equal, so lookups that use equals, such as a map of observers, treat them as
 * one observer.
 */
package app.noble.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 callback;
    public final int kind;

    public LiveDataObserverAdapter(int kind, Function1 callback) {
        this.kind = kind;
        if (kind != 1) {
            this.callback = callback;
            return;
        }
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object other) {
        Function1 callback = this.callback;
        boolean z = false;
        if (this.kind == 0) {
            // A match needs both interfaces and a delegate equal to callback; Intrinsics.areEqual
            // is null-safe on either side.
            if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate());
            }
        } else {
            if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate());
            }
        }
        return false;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final int hashCode() {
        if (this.kind == 0) {
            // Matches equals: adapters that share a function share a hash.
            return this.callback.hashCode();
        }
        return this.callback.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        if (this.kind == 0) {
            // Forwards the value unchanged; it may be null if the LiveData holds null.
            this.callback.invoke(it);
        } else {
            this.callback.invoke(it);
        }
    }
}
