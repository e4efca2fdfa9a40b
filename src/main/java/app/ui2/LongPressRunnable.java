package app.ui2;

import lm.a_2;

import mm.k_2;

/**
 * Runs the stored callback; the same instance is posted and later removed by identity.
 */
public final class LongPressRunnable implements Runnable {
    public final a_2 onLongPress;

    public LongPressRunnable(a_2 onLongPress) {
        this.onLongPress = onLongPress;
    }

    @Override
    public final void run() {
        a_2 onLongPress = this.onLongPress;
        k_2.f(onLongPress, "$onLongPress");
        onLongPress.invoke();
    }

}
