/*
 * Wraps a no-argument Kotlin function as a Runnable so a Handler can post it; run invokes the
 * function.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class LongPressRunnable implements Runnable {
    public final Function0 onLongPress;

    public LongPressRunnable(Function0 onLongPress) {
        this.onLongPress = onLongPress;
    }

    @Override
    public final void run() {
        Function0 onLongPress = this.onLongPress;
        Intrinsics.checkNotNullParameter(onLongPress, "$onLongPress");
        onLongPress.invoke();
    }

}
