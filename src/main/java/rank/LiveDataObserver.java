package rank;

import androidx.lifecycle.Observer;
import lm.Function1;
import mm.FunctionAdapter;
import mm.Intrinsics;

/**
 * Adapts a Function1 to an Observer. Equality and hash follow the wrapped block, not this wrapper.
 */
public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 block;

    public LiveDataObserver(Function1 block) {
        this.block = block;
    }

    @Override
    public final Function1 a() {
        return this.block;
    }

    @Override
    public final void onChanged(Object t) {
        this.block.invoke(t);
    }

    @Override
    public final boolean equals(Object other) {
        boolean z;
        if (other instanceof Observer && (other instanceof FunctionAdapter)) {
            z = Intrinsics.a(this.block, ((FunctionAdapter) other).a());
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.block.hashCode();
    }
}
