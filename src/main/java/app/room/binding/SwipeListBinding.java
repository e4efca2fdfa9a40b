/*
 * Holds the four views of a pull-to-refresh list screen: a frame root, the refresh wrapper, a
 * state layout and the recycler view. Fields are final and filled once by the constructor.
 */
package app.room.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drake.statelayout.StateLayout;

import androidx.viewbinding.ViewBinding;

public final class SwipeListBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final RecyclerView recyclerView;
    public final StateLayout stateLayout;
    public final SwipeRefreshLayout refreshLayout;

    public SwipeListBinding(FrameLayout rootLayout, RecyclerView recyclerView, StateLayout stateLayout, SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Returns the frame layout passed as the first constructor argument.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
