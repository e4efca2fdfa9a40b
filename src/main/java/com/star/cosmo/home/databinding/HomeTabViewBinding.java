/*
 * Binds the home_tab_view layout, exposing the tab's ImageView and TextView as final fields next
 * to the FrameLayout root returned by getRoot. Both inflate methods turn the layout resource into
 * views and hand the root to bind. bind throws a NullPointerException carrying the resource name
 * when tab_img_text or tabtext cannot be found.
 */
package com.star.cosmo.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.home.R;

public final class HomeTabViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tabImgText;

  @NonNull
  public final TextView tabtext;

  private HomeTabViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView tabImgText,
      @NonNull TextView tabtext) {
    this.rootView = rootView;
    this.tabImgText = tabImgText;
    this.tabtext = tabtext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the new root. When attachToParent is
    // true, that root is then added to parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.home_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tab_img_text;
      ImageView tabImgText = ViewBindings.findChildViewById(rootView, id);
      if (tabImgText == null) {
        break missingId;
      }

      id = R.id.tabtext;
      TextView tabtext = ViewBindings.findChildViewById(rootView, id);
      if (tabtext == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast needs the layout's root to be a
      // FrameLayout.
      return new HomeTabViewBinding((FrameLayout) rootView, tabImgText, tabtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
