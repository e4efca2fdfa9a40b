/*
 * Holds the blacklist views given to it: a LinearLayoutCompat root for getRoot, the RecyclerView,
 * the StateLayout, the SwipeRefreshLayout and the toolbar.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;

/** The blacklist screen's views, bound by BlackListActivity.createVB. */
public final class BlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each argument is kept as passed; the order is the fields' alphabetical order, recyclerView
   * first and toolbar last.
   */
  public BlackListBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView recyclerView,
      @NonNull StateLayout stateLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored root typed as View, the form ViewBinding requires.
    return rootView;
  }
}
