/*
 * Wraps the splash_activity layout, whose root is a single ImageView, for view binding. inflate()
 * builds the view without attaching it, adds it to the parent only on request, then hands it to
 * bind(), which checks for null and casts it.
 */
package com.star.cosmo.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.star.cosmo.splash.R;

public final class SplashActivityBinding implements ViewBinding {
  private final ImageView rootView;

  private SplashActivityBinding(ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static SplashActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SplashActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing true here would make the inflater return the parent rather than the layout root,
    // which bind() needs.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static SplashActivityBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an ImageView.
    return new SplashActivityBinding((ImageView) rootView);
  }
}
