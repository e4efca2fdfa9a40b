/*
 * Wraps a Kotlin one-argument function as a LiveData observer and forwards each change to it.
 * Equality and hash are taken from that function, so two wrappers around the same function compare
 * equal.
 */
package app.relation;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserverWrapper2 implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserverWrapper2(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any Observer that is also a FunctionAdapter with an equal delegate. Anything
        // else is unequal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
