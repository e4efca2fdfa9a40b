/*
 * Binds the square fragment layout to a FrameLayout root with three children found by id: a
 * TabLayout, a TextView and a ViewPager2. The inflate overloads inflate the layout and pass the
 * root to bind. bind fills the final fields through the private constructor only when all three
 * lookups succeed. Otherwise it throws, naming the first id it could not find. getRoot returns the
 * FrameLayout.
 */
package com.star.cosmo.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.square.R;

public final class SquareFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final ViewPager2 viewPager;

  private SquareFragmentBinding(@NonNull FrameLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvPublish, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvPublish = tvPublish;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; addView below does it only when asked, so
    // a null parent with attachToParent true cannot work.
    View root = inflater.inflate(R.layout.square_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run tabLayout, tvPublish, viewPager; if tvPublish and viewPager are both missing,
      // the reported id is R.id.tvPublish.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All three views are non-null here; the cast requires the root to be a FrameLayout.
      return new SquareFragmentBinding((FrameLayout) rootView, tabLayout, tvPublish, viewPager);
    }
    // The message carries the full resource name, such as one ending in id/tvPublish, rather than
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
