/*
 * Debounces scroll stops in the square feed, so onScrollIdle runs only once the list has rested
 * for a second.
 */
package app.square;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {

    public final SquareFragment2 fragment;

    public ScrollStateListener(SquareFragment2 squareFragment2) {
        this.fragment = squareFragment2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // State 0 is RecyclerView's idle state.
        if (newState == 0) {
            SquareFragment2 this$0 = this.fragment;
            // Clears every pending callback on the fragment's handler, not only earlier idle
            // tasks, so another stop within the second restarts the wait.
            this$0.handler.removeCallbacksAndMessages(null);
            this$0.handler.postDelayed(new ScrollIdleRunnable(this$0), 1000L);
        }
    }
}
