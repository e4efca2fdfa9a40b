/*
 * Binds the home_fragment layout to typed references for its rank and search icons, status bar
 * view, tab strip and pager, so callers avoid repeated lookups. Callers either use inflate, which
 * builds the tree unattached, optionally adds it to a parent and then hands it to bind, or call
 * bind directly on a tree inflated elsewhere. bind resolves each child by ID and either returns an
 * immutable holder whose fields are all non-null or throws, naming the first ID it could not find.
 */
package com.star.cosmo.home.databinding;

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
import com.star.cosmo.home.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private HomeFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRank,
      @NonNull ImageView ivSearch, @NonNull View statusBarView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.ivSearch = ivSearch;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same FrameLayout that bind received, so adding it to a container shows every bound
    // child.
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the result is the layout root and not the parent; a
    // non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the view is added before bind runs,
      // so it stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      // Runs only when all five lookups succeeded; the cast requires the layout's root element to
      // be a FrameLayout, or it throws ClassCastException.
      return new HomeFragmentBinding((FrameLayout) rootView, ivRank, ivSearch, statusBarView,
          tabLayout, viewPager);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into the
    // package:type/entry form; for example, a tree without the search icon yields a message ending
    // in the iv_search entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
