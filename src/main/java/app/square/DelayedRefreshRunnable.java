/*
 * A Runnable that, when run, checks the captured SquareFragment2 is not null and calls its
 * delayedRefresh.
 */
package app.square;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedRefreshRunnable implements Runnable {
    public final SquareFragment2 fragment;

    public DelayedRefreshRunnable(SquareFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.delayedRefresh();
    }
}
