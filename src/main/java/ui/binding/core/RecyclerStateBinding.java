/*
 * Holds a FrameLayout root with a RecyclerView, a StateLayout and a SwipeRefreshLayout, each a
 * public final field set once by the constructor; getRoot returns the FrameLayout. It keeps the
 * same three child views as MessageSystemBinding, but without the Toolbar, and is built only
 * through its constructor.
 */
package ui.binding.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drake.statelayout.StateLayout;

public final class RecyclerStateBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final FrameLayout root;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final StateLayout stateLayout;
    @NonNull public final SwipeRefreshLayout refreshLayout;

    public RecyclerStateBinding(
            @NonNull FrameLayout root,
            @NonNull RecyclerView recyclerView,
            @NonNull StateLayout stateLayout,
            @NonNull SwipeRefreshLayout refreshLayout
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
