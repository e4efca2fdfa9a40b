/*
 * Binds the room_activity_rank layout, whose root is a FrameLayout, exposing a back image, a plain
 * status-bar View, a TabLayout and a ViewPager2. inflate builds the tree and calls bind. bind
 * resolves the four ids in order and either returns a binding that cannot change or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.room.R;

public final class RoomActivityRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private RoomActivityRankBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull View statusBarView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_activity_rank, parent, false);
    // attachToParent true needs a non-null parent. The root is added only after inflation, so bind
    // still receives it and not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomActivityRankBinding bind(@NonNull View rootView) {
    int id;
    // Order is iv_back, status_bar_view, tabLayout, viewPager. On the first null, the break skips
    // the remaining lookups and the return, leaving id set to that view for the message below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a FrameLayout at runtime, or this cast throws ClassCastException.
      return new RoomActivityRankBinding((FrameLayout) rootView, ivBack, statusBarView, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
