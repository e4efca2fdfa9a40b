/*
 * Binds the room_activity_create layout: a FrameLayout root that holds a back ImageView, a
 * TabLayout and a ViewPager2. inflate builds the layout and hands its root to bind. bind looks up
 * each child by id in a fixed order and returns a binding only when all three are found. Otherwise
 * it throws, naming the first id that was missing.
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

public final class RoomActivityCreateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  private RoomActivityCreateBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout's own root comes back for bind, and parent only supplies
    // layout params. Adding the view to parent is a separate step.
    View root = inflater.inflate(R.layout.room_activity_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomActivityCreateBinding bind(@NonNull View rootView) {
    // id holds the view id that was last looked up, for the error message
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and going to the
    // error path. For example, if iv_back is found but tabs is not, the break happens with id
    // equal to R.id.tabs, and viewPager is never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three children were found. A root that is not a FrameLayout would
      // throw ClassCastException here.
      return new RoomActivityCreateBinding((FrameLayout) rootView, ivBack, tabs, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
