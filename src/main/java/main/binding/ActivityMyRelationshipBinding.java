/*
 * Holds the three views of the intimacy list screen as fields, so callers use them without a view
 * lookup. getRoot returns the LinearLayout that the activity passes to setContentView.
 */
package main.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.TitleBarView;

/** The intimacy list screen's views (main_activity_my_relationship), bound by MyRelationshipActivity.createVB. */
public final class ActivityMyRelationshipBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarView titleBar;

  public ActivityMyRelationshipBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
