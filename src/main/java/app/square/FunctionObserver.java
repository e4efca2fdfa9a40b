/*
 * Adapts a Kotlin Function1 to a LiveData Observer, so each onChanged value goes straight to the
 * wrapped function. equals and hashCode follow that function, so two wrappers around one function
 * compare equal.
 */
package app.square;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function1) {
        this.function = function1;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    public final Function1 getFunction() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    public final boolean equals(Object obj) {
        boolean z = false;
        // Any object that is both an Observer and a FunctionAdapter can match, not only this
        // class, because the comparison uses its delegate.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            z = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return z;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
