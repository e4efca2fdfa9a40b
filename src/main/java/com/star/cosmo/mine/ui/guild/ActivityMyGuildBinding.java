/*
 * Holds views of the my-guild screen that were already found, including a nested GuildInfoBinding
 * for the guild info block. Unlike the other bindings it has no inflate or bind. Whoever
 * constructs it must find each view first and pass it in non-null.
 */
package com.star.cosmo.mine.ui.guild;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;

/** My guild's views (mine_activity_my_guild), bound by MyGuildActivity.createBinding. */
public final class ActivityMyGuildBinding implements ViewBinding {
  /**
   * Kept as a CoordinatorLayout, but getRoot exposes it only as a View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView guildMessage;

  @NonNull
  public final TextView memberTotals;

  @NonNull
  public final ImageView more;

  /**
   * A binding of its own, so its views are reached through myguildInfo rather than directly.
   */
  @NonNull
  public final GuildInfoBinding myguildInfo;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayoutCompat searchPanel;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView thinking;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Public and unchecked: nothing here verifies that the views are non-null or that they belong to
   * the same tree.
   */
  public ActivityMyGuildBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView guildMessage,
      @NonNull TextView memberTotals, @NonNull ImageView more, @NonNull GuildInfoBinding myguildInfo,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayoutCompat searchPanel,
      @NonNull StateLayout stateLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView thinking, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.guildMessage = guildMessage;
    this.memberTotals = memberTotals;
    this.more = more;
    this.myguildInfo = myguildInfo;
    this.recyclerview = recyclerview;
    this.searchPanel = searchPanel;
    this.stateLayout = stateLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.thinking = thinking;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the CoordinatorLayout given to the constructor, typed as a View as the interface
    // declares.
    return rootView;
  }
}
