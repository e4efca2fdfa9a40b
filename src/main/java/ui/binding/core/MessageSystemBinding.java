/*
 * Holds a LinearLayoutCompat root with a RecyclerView, a StateLayout, a SwipeRefreshLayout and a
 * Toolbar, and can build itself from the message_activity_message_system layout. inflate looks up
 * the four children one after another and returns a filled binding only when all four are found.
 * Otherwise it throws, naming the first missing id.
 */
package ui.binding.core;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.renbetia.melody.R;

import com.drake.statelayout.StateLayout;

public final class MessageSystemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final LinearLayoutCompat root;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final StateLayout stateLayout;
    @NonNull public final SwipeRefreshLayout refreshLayout;
    @NonNull public final Toolbar toolbar;

    public MessageSystemBinding(
            @NonNull LinearLayoutCompat root,
            @NonNull RecyclerView recyclerView,
            @NonNull StateLayout stateLayout,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull Toolbar toolbar
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static MessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root is not attached to any container here.
        View view = inflater.inflate(R.layout.message_activity_message_system, null, false);
        // id always names the lookup about to run, so the failure message reports the first
        // missing view. For example, if recyclerView and stateLayout are found but
        // swipeRefreshLayout is not, the message names swipeRefreshLayout and the toolbar is never
        // looked up.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.stateLayout;
            StateLayout state = (StateLayout) ViewBindings.findChildViewById(view, R.id.stateLayout);
            if (state != null) {
                id = R.id.swipeRefreshLayout;
                SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeRefreshLayout);
                if (refresh != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        // The root is cast to LinearLayoutCompat; a layout whose root has another
                        // type throws ClassCastException here.
                        return new MessageSystemBinding((LinearLayoutCompat) view, recyclerView, state, refresh, toolbar);
                    }
                }
            }
        }
        // getResourceName turns the int id into its package:type/name string for the message.
        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missing);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
