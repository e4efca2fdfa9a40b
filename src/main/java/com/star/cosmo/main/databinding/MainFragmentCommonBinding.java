/*
 * Wraps the main_fragment_common layout: a FrameLayout root with a RecyclerView, a StateLayout and
 * a SwipeRefreshLayout, exposed as final fields. Both inflate overloads end in bind, which looks
 * up each child by id and either builds the binding or throws. A caller therefore gets all three
 * views non-null or an exception.
 */
package com.star.cosmo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.main.R;

public final class MainFragmentCommonBinding implements ViewBinding {
    // <editor-fold desc="Generated">

    /**
     * 根布局
     */
    @NonNull
    private final FrameLayout rootView;


    /**
     * 列表
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * 占位布局
     */
    @NonNull
    public final StateLayout stateLayout;

    /**
     * 刷新控件
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;


    private MainFragmentCommonBinding(@NonNull FrameLayout rootView,
                                      @NonNull RecyclerView recyclerView,
                                      @NonNull StateLayout stateLayout,
                                      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * 代码中使用这个 inflate 方法来获取 View Binding 实例
     */
    @NonNull
    public static MainFragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving attachment to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainFragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {

        // Passing parent with false lets the inflater make layout params for that parent without
        // adding the view; attaching happens below only when asked. A true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.main_fragment_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainFragmentCommonBinding bind(@NonNull View rootView) {

        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // Each lookup stores its id first, so when a later check breaks out, id still names
            // the view that was not found; with several missing, the first in this order is
            // reported.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.stateLayout;
            StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new MainFragmentCommonBinding((FrameLayout) rootView, recyclerView, stateLayout,
                    swipeRefreshLayout);
        }
        // Example: if stateLayout is absent, id holds R.id.stateLayout here and the message ends
        // with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // </editor-fold>
}
