/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. Each onChanged value is passed
 * straight to the stored callback, and equality and hash code follow that callback, so two
 * wrappers around an equal function count as equal. The type field only picks a switch branch, and
 * every branch behaves the same.
 */
package app.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer, FunctionAdapter {

    public final int type;

    public final Function1 callback;

    public CallbackObserver(int i, Function1 callback) {
        type = i;
        if (i != 1) {
            this.callback = callback;
            return;
        }
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object obj) {
        switch (type) {
            case 0:
                // Matches only objects that are both an Observer and a FunctionAdapter. Their
                // delegates are compared with Intrinsics.areEqual, which also treats two nulls as
                // equal.
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            default:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (type) {
            case 0:
                // A null callback makes this throw NullPointerException.
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
