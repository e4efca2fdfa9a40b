/*
 * Adapts a Kotlin Function1 into a LiveData Observer that passes each value to the function.
 */
package app.relation;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * 把 Function1 包装成 Observer，相等性按被包装的函数判断。
 */
public final class LambdaObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LambdaObserver(Function1 function1) {
        function = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    /**
     * Two wrappers are equal when they wrap equal functions, so an observer can be removed with a
     * fresh wrapper of the same function. hashCode uses the same function, which keeps the two
     * methods consistent.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function<?> otherFunction = ((FunctionAdapter) other).getFunctionDelegate();
            return Intrinsics.areEqual(this.function, otherFunction);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
