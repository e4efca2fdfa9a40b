/*
 * Adapts a Kotlin one-argument function into a LiveData observer whose identity is the function it
 * wraps. Equality and hashing both come from the delegate, so a fresh wrapper around the same
 * function compares equal to one already registered. Each change notification is passed straight
 * to the function.
 */
package app.relation;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/** Observer backed by a function; both values of {@code type} behave the same. */
public final class LiveDataObserverWrapper implements Observer, FunctionAdapter {
    public final int type;
    public final Function1 function;

    public LiveDataObserverWrapper(int type, Function1 function) {
        this.type = type;
        if (type != 1) {
            this.function = function;
            return;
        }
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        Function1 function = this.function;
        switch (this.type) {
            case 0:
                // Any object that is both an Observer and a FunctionAdapter can match, not only
                // this class. Delegates are compared with areEqual, which tolerates null.
                return obj instanceof Observer && obj instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            default:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
        }
    }

    @Override
    public final int hashCode() {
        Function1 function = this.function;
        switch (this.type) {
            case 0:
                // The hash comes only from the delegate, consistent with equals.
                return function.hashCode();
            default:
                return function.hashCode();
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function = this.function;
        switch (this.type) {
            case 0:
                // The function's return value is discarded.
                function.invoke(obj);
                return;
            default:
                function.invoke(obj);
                return;
        }
    }
}
