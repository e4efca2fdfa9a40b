/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value, null
 * included, straight to that function. Equality and hash code come from the wrapped function
 * alone, which keeps hashCode consistent with equals.
 */
package business.prettynumber;

import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {
    /**
     * Stored and switched on in each method, but every branch runs the same code, so kind does not
     * change behaviour. equals also ignores it: wrappers of one function with kinds 0 and 1
     * compare equal.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 function;

    public FunctionObserver(int kind, kotlin.jvm.functions.Function1 function1) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.function = function1;
                return;
            default:
                this.function = function1;
                return;
        }
    }

    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to an object that is both an Observer and an kotlin.jvm.internal.FunctionAdapter and wraps an equal
        // function, so two wrappers of one function match.
        boolean result;
        switch (this.kind) {
            case 0:
            default:
                boolean isObserver = obj instanceof Observer;
                result = isObserver;
                if (isObserver) {
                    boolean isAdapter = obj instanceof kotlin.jvm.internal.FunctionAdapter;
                    result = isAdapter;
                    if (isAdapter) {
                        result = kotlin.jvm.internal.Intrinsics.areEqual(function, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                    }
                }
                return result;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
            default:
                // Matches equals: equal wrappers share one function and therefore one hash.
                return function.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                function.invoke(obj);
                break;
            default:
                function.invoke(obj);
                break;
        }
    }
}
