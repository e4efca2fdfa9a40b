/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each onChanged value
 * directly to the callback. Equality and hashing go by the wrapped callback, so two wrappers
 * around the same function are equal whatever their variant. Variant 0 takes its own switch arm
 * and any other value takes the default arm.
 */
package app.gift.wall;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements Observer, FunctionAdapter {
    public final int variant;
    public final Function1 callback;

    public LambdaObserver(int variant, Function1 callback) {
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
                // Intrinsics.areEqual accepts a null callback on either side; an object that is
                // not both an Observer and a FunctionAdapter is never equal.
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
                // Unlike equals, this throws a NullPointerException when the callback is null.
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
