/*
 * LiveData Observer that forwards each value to a wrapped Kotlin one-argument function and exposes
 * that function through FunctionAdapter. Equality and hash code depend only on the wrapped
 * function. Two wrappers around the same function therefore count as the same observer in
 * LiveData's observer lookups. The kind field picks a branch in every method, but each branch does
 * the same thing, so behaviour does not depend on kind.
 */
package mine.settings.handlers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapperA implements Observer, FunctionAdapter {
    public final Function1 function;
    public final int kind;

    /**
     * Every branch stores the function the same way. A kind other than 1 or 2 takes the default
     * branch, and kind is kept in any case.
     */
    public ObserverWrapperA(int i, Function1 function1) {
        this.kind = i;
        switch (i) {
            case 1:
                this.function = function1;
                return;
            case 2:
                this.function = function1;
                return;
            default:
                this.function = function1;
                return;
        }
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    public final boolean equals(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0:
                // Equal only to an object that is both an Observer and a FunctionAdapter with an
                // equal delegate. For example, an ObserverWrapperB around the same function
                // compares equal, while a plain lambda observer does not.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    z = false;
                }
                return z;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    z = false;
                }
                return z;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    z = false;
                }
                return z;
        }
    }

    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // This matches equals, so wrappers around equal functions hash alike, as
                // hash-based collections require.
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // The value is passed through unchanged and whatever the function returns is
                // discarded.
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }
}
