package rank.ui;

public final class CallbackObserver implements androidx.lifecycle.m0_2, mm.f_2 {

    public final lm.l_2 callback;

    @Override
    public final lm.l_2 a() {
        return callback;
    }

    public CallbackObserver(lm.l_2 callback) {
        this.callback = callback;
    }

    // Two observers are equal when they wrap the same callback
    @Override
    public final boolean equals(Object other) {
        boolean result = false;

        // Any m0_2 that also implements mm.f_2 can compare equal, not only CallbackObserver
        if (other instanceof androidx.lifecycle.m0_2 && other instanceof mm.f_2) {
            lm.l_2 otherCallback = ((mm.f_2) other).a();
            result = mm.k_2.a(callback, otherCallback);
        }

        return result;
    }

    /**
     * Hashes only the callback, keeping hashCode consistent with equals
     */
    @Override
    public final int hashCode() {
        return callback.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        callback.invoke(obj);
    }
}
