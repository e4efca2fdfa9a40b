/*
 * Gives typed access to the party page layout: a banner, a swipe-to-refresh container, a tab strip
 * and a pager under a ConstraintLayout root. inflate creates the tree detached, attaches it only
 * on request, and delegates to bind; bind can also wrap a tree built elsewhere. Construction
 * succeeds only when all four children are found, so every public field is non-null for the life
 * of the instance.
 */
package com.star.cosmo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.home.R;
import com.youth.banner.Banner;

public final class HomeFragmentPartyPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  private HomeFragmentPartyPageBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull SwipeRefreshLayout srLayout, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.srLayout = srLayout;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentPartyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentPartyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the parent, if any, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.home_fragment_party_page, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails on addView, before any binding
      // happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentPartyPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.banner;
      // The banner widget comes from an external library; findChildViewById searches the whole
      // subtree under rootView, so the view need not be a direct child.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.sr_layout;
      SwipeRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes that is the root element type; lookup order here fixes
      // which ID is reported when several are missing.
      return new HomeFragmentPartyPageBinding((ConstraintLayout) rootView, banner, srLayout, tabs,
          viewPager);
    }
    // Reports the first missing ID in lookup order; if both sr_layout and tabs are absent, only
    // sr_layout appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
