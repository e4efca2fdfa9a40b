/*
 * Holds a StateLayout root and its RecyclerView for ViewBinding callers, and getRoot returns that
 * root. The stateLayout field is a second StateLayout reference that the constructor sets
 * separately.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;

import androidx.viewbinding.ViewBinding;

public final class StateRecyclerBinding implements ViewBinding {
  public final StateLayout root;

  public final RecyclerView recyclerView;

  public final StateLayout stateLayout;

  public StateRecyclerBinding(StateLayout root, RecyclerView recyclerView,
      StateLayout stateLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
