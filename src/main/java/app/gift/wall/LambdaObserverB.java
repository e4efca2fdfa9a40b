/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, so each onChanged value goes
 * straight to the callback. equals and hashCode depend only on the wrapped callback, so wrappers
 * around the same function compare equal regardless of variant. A variant of 0 selects the first
 * switch arm, and every other value selects the default arm.
 */
package app.gift.wall;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserverB implements Observer, FunctionAdapter {
    public final int variant;
    public final Function1 callback;

    public LambdaObserverB(int variant, Function1 callback) {
        this.variant = variant;
        if (variant != 1) {
            this.callback = callback;
            return;
        }
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.variant) {
            case 0:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                // A null callback is handled by Intrinsics.areEqual; anything that is not both an
                // Observer and a FunctionAdapter compares unequal.
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) other).getFunctionDelegate());
            default:
                if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                    return false;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) other).getFunctionDelegate());
        }
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final int hashCode() {
        switch (this.variant) {
            case 0:
                // A null callback makes this throw a NullPointerException, although equals
                // tolerates it.
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
