/*
 * Deferred task that calls the square fragment's onScrollIdle when run; ScrollStateListener posts
 * it with a one-second delay after scrolling stops.
 */
package app.square;

public final class ScrollIdleRunnable implements Runnable {

    public final SquareFragment2 fragment;

    public ScrollIdleRunnable(SquareFragment2 squareFragment2) {
        this.fragment = squareFragment2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SquareFragment2 this$0 = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onScrollIdle();
    }
}
