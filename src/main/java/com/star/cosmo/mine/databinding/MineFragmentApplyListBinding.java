/*
 * Binds mine_fragment_apply_list, a FrameLayout holding a RecyclerView, a StateLayout and a
 * SwipeRefreshLayout. inflate creates the tree without attaching it, adds it to a parent only when
 * asked, and passes it to bind. bind resolves the three children by id in that order and throws a
 * NullPointerException naming the first one not found. Otherwise it returns a binding whose
 * getRoot is that same root.
 */
package com.star.cosmo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.drake.statelayout.StateLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.mine.R;

/**
 * The paged user lists (relationship tabs, visitors, guild applications): a pull-to-refresh list inside a state layout.
 */
public final class MineFragmentApplyListBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private MineFragmentApplyListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull StateLayout stateLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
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

  @NonNull
  public static MineFragmentApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root's XML layout params are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.mine_fragment_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentApplyListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of missingId, it names the absent view.
    // For example, a layout lacking only swipeRefreshLayout passes the first two checks and
    // reports swipeRefreshLayout.
    int id;
    missingId: {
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

      return new MineFragmentApplyListBinding((FrameLayout) rootView, recyclerView, stateLayout, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
