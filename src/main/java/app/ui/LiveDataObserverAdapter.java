package app.ui;

import androidx.lifecycle.Observer;

import lm.l_2;
import mm.f_2;
import mm.k_2;

/**
 * Wraps a function as an Observer. Equality and hash follow the wrapped function, so two adapters
 * around one function count as the same observer.
 */
public final class LiveDataObserverAdapter implements Observer, f_2 {
    public final l_2 function;

    public LiveDataObserverAdapter(final l_2 function) {
        this.function = function;
    }

    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final boolean equals(final Object other) {
        // Only an object that is both Observer and f_2 can be equal.
        if (other instanceof Observer && other instanceof f_2) {
            return k_2.a(this.function, ((f_2)other).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(final Object t) {
        this.function.invoke(t);
    }
}
