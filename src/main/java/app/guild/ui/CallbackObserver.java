/*
 * Adapts a Kotlin Function1 to a LiveData Observer, so each changed value is forwarded to the
 * function. Equality and hashCode both come from the wrapped function, so two wrappers around the
 * same function compare equal.
 */
package app.guild.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public CallbackObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        // Only an object that is both an Observer and a FunctionAdapter can be equal. Its delegate
        // is then compared with this callback.
        if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
            Function<?> delegate = ((FunctionAdapter) obj).getFunctionDelegate();
            equal = Intrinsics.areEqual(this.callback, delegate);
        }
        return equal;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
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
