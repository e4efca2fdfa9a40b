/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: onChanged passes each new value
 * straight to the wrapped function.
 */
package app.guild.ui;

public final class LambdaObserver implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {

    public final kotlin.jvm.functions.Function1 function;

    public LambdaObserver(kotlin.jvm.functions.Function1 function1) {
        function = function1;
    }

    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        // Two wrappers are equal when both are Observer FunctionAdapters around equal functions,
        // so equality-based lookups such as removing an observer treat wrappers of one function as
        // the same observer; hashCode follows the function to match.
        if ((obj instanceof androidx.lifecycle.Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(function, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
