/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and forwards each onChanged value to
 * it. Equality and hash code come from the wrapped function, so two wrappers around the same
 * function count as the same observer.
 */
package app.guild.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 callback;

    public FunctionObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another observer that also exposes its function delegate can match. The two
        // delegates are then compared with null-aware equality.
        if (!(obj instanceof Observer)) {
            return false;
        }
        if (!(obj instanceof FunctionAdapter)) {
            return false;
        }
        Function1 thisFun = this.callback;
        Function<?> thatFun = ((FunctionAdapter) obj).getFunctionDelegate();
        return Intrinsics.areEqual(thisFun, thatFun);
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
