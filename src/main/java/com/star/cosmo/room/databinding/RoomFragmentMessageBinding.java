/*
 * Binds a layout with a LinearLayout root to a SlidingTabLayout2 and a ViewPager2 held in final
 * fields. inflate builds the layout and passes the root to bind. bind finds the tab layout first
 * and then the pager. The first one missing ends the search with a NullPointerException that names
 * its id.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.star.cosmo.room.R;

public final class RoomFragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private RoomFragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout2 tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent, so it carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the parent only supplies layout params and the returned view is
    // always this layout's root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.room_fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentMessageBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on a miss, id holds the view that could not be found.
    int id;
    missingId: {
      // Searched first, so when both views are absent the error names tabLayout only.
      id = R.id.tabLayout;
      SlidingTabLayout2 tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both views were found. Casting the root to LinearLayout happens here,
      // after the searches.
      return new RoomFragmentMessageBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
