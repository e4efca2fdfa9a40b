/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: onChanged passes each value,
 * null included, straight to the function. Through FunctionAdapter it exposes that function, and
 * equals and hashCode follow it, so two wrappers around the same function compare equal.
 */
package relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FunctionObserver<T> implements Observer<T>, FunctionAdapter {
    public final Function1<T, Unit> function;

    public FunctionObserver(Function1<T, Unit> function) {
        this.function = function;
    }

    // 实现 Observer 接口的方法
    @Override
    public void onChanged(@Nullable T value) {
        function.invoke(value);
    }

    // 实现 FunctionAdapter 接口的方法
    @NonNull
    @Override
    public Function1<T, Unit> getFunctionDelegate() {
        return function;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        boolean result = false;
        // Only an object that is both an Observer and a FunctionAdapter can match; any other
        // observer, and null, give false.
        if (obj instanceof Observer && obj instanceof FunctionAdapter) {
            Object otherFunction = ((FunctionAdapter) obj).getFunctionDelegate();
            result = Intrinsics.areEqual(function, otherFunction);
        }
        return result;
    }

    @Override
    public int hashCode() {
        return function.hashCode();
    }
}
