/*
 * Wraps a Function1 as a LiveData Observer that forwards each value to it unchanged.
 */
package rank;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 block;

    public LiveDataObserver(Function1 block) {
        this.block = block;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.block;
    }

    @Override
    public final void onChanged(Object t) {
        this.block.invoke(t);
    }

    @Override
    public final boolean equals(Object other) {
        boolean z;
        // Equal to any Observer that is also a FunctionAdapter over an equal function, so two
        // wrappers of one block match.
        if (other instanceof Observer && (other instanceof FunctionAdapter)) {
            z = Intrinsics.areEqual(this.block, ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Hashes the function alone so it agrees with equals.
        return this.block.hashCode();
    }
}
