/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so each changed value is passed
 * to that function. Equality and hash code both come from the wrapped function, so two adapters
 * around the same function compare equal.
 */
package rank.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarClickListener
        implements Observer, FunctionAdapter {
    public final Function1 function;

    public AvatarClickListener(Function1 function) {
        this.function = function;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        // Any object that is both an Observer and a FunctionAdapter counts as equal when its
        // delegate equals this function, whatever its concrete class.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            Function<?> functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();
            equal = Intrinsics.areEqual(this.function, functionDelegate);
        } else {
            equal = false;
        }
        return equal;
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
