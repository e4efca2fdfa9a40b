/*
 * Stores the guild square's root and six views as the caller passes them. No lookup happens here,
 * and getRoot returns the CoordinatorLayout root as a View.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;

/** The guild square's views (mine_activity_giuild_square), bound by GuildSqaureActivity.createBinding. */
public final class GuildSquareBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView applyGuild;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView roleImage;

  @NonNull
  public final ImageView search;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * applyGuild, roleImage and search are all ImageViews and sit apart in the parameter list.
   * Swapping two of them still compiles and puts each view in the other's field.
   */
  public GuildSquareBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView applyGuild,
      @NonNull RecyclerView recyclerView, @NonNull ImageView roleImage, @NonNull ImageView search,
      @NonNull StateLayout stateLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.applyGuild = applyGuild;
    this.recyclerView = recyclerView;
    this.roleImage = roleImage;
    this.search = search;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
