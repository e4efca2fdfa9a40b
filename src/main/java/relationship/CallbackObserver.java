/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each onChanged value
 * straight to the wrapped callback. Equality and hashing depend on the callback alone, so two
 * wrappers around one function compare equal.
 */
package relationship;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer, FunctionAdapter {

    /**
     * Stored next to the callback but not used by equals, hashCode or onChanged.
     */
    public final int variant;

    public final Function1 callback;

    public CallbackObserver(int variant, Function1 function1) {
        this.variant = variant;
        this.callback = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object other) {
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
