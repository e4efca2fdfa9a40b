/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value to that
 * function.
 */
package app.ui3;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper<T> implements Observer<T>, FunctionAdapter {
    public final Function1 function;

    public ObserverWrapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    /**
     * Two wrappers are equal when their wrapped functions are, and hashCode uses the same
     * function, so the two agree; any object that isn't both an Observer and a FunctionAdapter is
     * unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (obj instanceof Observer && obj instanceof FunctionAdapter) {
            Object other = ((FunctionAdapter) obj).getFunctionDelegate();
            equal = Intrinsics.areEqual(this.function, other);
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(T t) {
        this.function.invoke(t);
    }
}
