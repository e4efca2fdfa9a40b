/*
 * Binds the common_view_status_bar_layout layout, whose root view is itself the status bar, so
 * statusBar and getRoot return the same view. Both inflate overloads go through bind, which only
 * checks that the view is non-null.
 */
package com.star.cosmo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.R;

public final class CommonViewStatusBarLayoutBinding implements ViewBinding {
  private final View rootView;

  public final View statusBar;

  private CommonViewStatusBarLayoutBinding(View rootView, View statusBar) {
    this.rootView = rootView;
    this.statusBar = statusBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CommonViewStatusBarLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonViewStatusBarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.common_view_status_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonViewStatusBarLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, because the layout's single root view is the status bar.
    View statusBar = rootView;

    return new CommonViewStatusBarLayoutBinding(rootView, statusBar);
  }
}
