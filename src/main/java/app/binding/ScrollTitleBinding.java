/*
 * Keeps three views that the caller finds and passes in; the constructor stores each one as it is.
 * Nothing here inflates, looks up or checks a view. getRoot returns the scroll view with its own
 * type, so callers need no cast.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.TitleBarView;

/** The report screen's views (common_activity_report) that ReportActivity.createVB keeps: the reasons list and the title bar. */
public final class ScrollTitleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarView titleBar;

  public ScrollTitleBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView recyclerView,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
