/*
 * Wraps a Kotlin one-argument function as a LiveData Observer that forwards every changed value to
 * it.
 */
package relationship;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements Observer, FunctionAdapter {

    public final Function1 callback;

    public LambdaObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object other) {
        // Any Observer that is also a FunctionAdapter matches when its delegate equals this
        // callback, so a wrapper of another class around the same function also compares equal.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.callback, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }
}
