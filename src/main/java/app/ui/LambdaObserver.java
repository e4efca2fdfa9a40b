/*
 * Adapts a Kotlin Function1 to a LiveData Observer by invoking it with each changed value.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * compare equal. Code that looks observers up by equals therefore treats a new wrapper as the one
 * already registered.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 function;

    public LambdaObserver(int i, Function1 function1) {
        this.kind = i;
        if (i != 1) {
            this.function = function1;
            return;
        }
        this.function = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        Function1 function1 = this.function;
        int i = this.kind;
        boolean z = false;
        switch (i) {
            case 0:
                // Any Observer that is also a FunctionAdapter matches when its delegate equals
                // this function; anything else, including null, is unequal.
                return obj instanceof Observer && obj instanceof FunctionAdapter ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : z;
            default:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate()) : z;
        }
    }

    @Override
    public final int hashCode() {
        int i = this.kind;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                // Matches equals: equal delegates give equal hash codes.
                return function1.hashCode();
            default:
                return function1.hashCode();
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                function1.invoke(obj);
                return;
            default:
                function1.invoke(obj);
                return;
        }
    }
}
