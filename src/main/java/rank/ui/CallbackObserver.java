/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each value given to onChanged
 * goes straight to the wrapped callback. Equality and hashing follow that callback, so two
 * wrappers around one function count as the same observer.
 */
package rank.ui;

public final class CallbackObserver implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {

    public final kotlin.jvm.functions.Function1 callback;

    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        return callback;
    }

    public CallbackObserver(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    // Two observers are equal when they wrap the same callback
    @Override
    public final boolean equals(Object other) {
        boolean result = false;

        // Any m0_2 that also implements kotlin.jvm.internal.FunctionAdapter can compare equal, not only CallbackObserver
        if (other instanceof androidx.lifecycle.Observer && other instanceof kotlin.jvm.internal.FunctionAdapter) {
            kotlin.jvm.functions.Function1 otherCallback = (kotlin.jvm.functions.Function1) ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate();
            // Intrinsics.areEqual treats two null callbacks as equal and otherwise defers to
            // callback.equals.
            result = kotlin.jvm.internal.Intrinsics.areEqual(callback, otherCallback);
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the callback alone, which keeps it consistent with equals comparing only
        // callbacks.
        return callback.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        callback.invoke(obj);
    }
}
