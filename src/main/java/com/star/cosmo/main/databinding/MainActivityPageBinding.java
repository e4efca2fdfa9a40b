/*
 * View binding for the main_activity_page layout, a FrameLayout root holding a status bar spacer,
 * a TabLayout and a NonSwipeableViewPager. inflate creates the layout and hands its root to bind.
 * bind looks up the three children in order and builds the binding only if all are present.
 */
package com.star.cosmo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.main.R;
import com.star.cosmo.main.widget.NonSwipeableViewPager;

public final class MainActivityPageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final View statusBarView;

  public final TabLayout tabLayout;

  public final NonSwipeableViewPager viewPager;

  private MainActivityPageBinding(FrameLayout rootView, View statusBarView,
      TabLayout tabLayout, NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MainActivityPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since the root is added to it manually
   * after inflation.
   */
  public static MainActivityPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainActivityPageBinding bind(View rootView) {
    int id;
    missingId: {
      // The status bar view is typed as a plain View, so any view class with this id is accepted.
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

      // The id constant is view_pager while the field is viewPager; renaming the id in the layout
      // requires changing this constant.
      id = R.id.view_pager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast requires the layout root to be a
      // FrameLayout.
      return new MainActivityPageBinding((FrameLayout) rootView, statusBarView, tabLayout,
          viewPager);
    }
    // id still holds the first lookup that returned null, so the message names that view, for
    // example package:id/tabLayout when only the tab layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
