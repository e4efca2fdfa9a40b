/*
 * Wraps a Kotlin one-argument function as a LiveData Observer that invokes it with each changed
 * value; equality and hash code follow the wrapped function.
 */
package app.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver2 implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver2(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Another object counts as equal only if it is an Observer whose FunctionAdapter delegate
        // equals this function.
        return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
