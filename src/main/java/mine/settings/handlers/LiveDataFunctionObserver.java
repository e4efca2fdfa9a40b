package mine.settings.handlers;

import androidx.lifecycle.Observer;
import mm.k_2;

/**
 * Adapts a function to a LiveData Observer. Every value, null included, is forwarded unchanged.
 */
public final class LiveDataFunctionObserver implements Observer, mm.f_2 {
    public final lm.l_2 function;

    public LiveDataFunctionObserver(lm.l_2 function) {
        this.function = function;
    }

    @Override
    public final lm.l_2 a() {
        return function;
    }

    /**
     * Equal only to another Observer that is also an mm.f_2 whose wrapped function matches by
     * k_2.a. Null gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if ((obj instanceof Observer) && (obj instanceof mm.f_2)) {
            result = k_2.a(function, ((mm.f_2) obj).a());
        }
        return result;
    }

    /**
     * Hashes the wrapped function, so it stays consistent with equals.
     */
    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
