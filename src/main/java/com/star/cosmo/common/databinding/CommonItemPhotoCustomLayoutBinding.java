/*
 * Binds the common_item_photo_custom_layout layout to typed fields for a text view and a progress
 * bar, and exposes its root FrameLayout a second time as customizeDecor. bind takes the root as
 * customizeDecor, then looks up exText and loadingView by id, and throws naming the first one it
 * cannot find. The inflate overloads inflate the layout and go through bind.
 */
package com.star.cosmo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.common.R;

public final class CommonItemPhotoCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout as rootView, exposed under this name.
   */
  @NonNull
  public final FrameLayout customizeDecor;

  @NonNull
  public final TextView exText;

  @NonNull
  public final ProgressBar loadingView;

  private CommonItemPhotoCustomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout customizeDecor, @NonNull TextView exText,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.customizeDecor = customizeDecor;
    this.exText = exText;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemPhotoCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemPhotoCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; adding it is left to the check below.
    View root = inflater.inflate(R.layout.common_item_photo_custom_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemPhotoCustomLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      // Taken straight from the root, so it is never looked up and cannot be the reported missing
      // view; the cast needs a FrameLayout root.
      FrameLayout customizeDecor = (FrameLayout) rootView;

      id = R.id.exText;
      TextView exText = ViewBindings.findChildViewById(rootView, id);
      if (exText == null) {
        break missingId;
      }

      // If both exText and loadingView are missing, the error names exText, the earlier lookup.
      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new CommonItemPhotoCustomLayoutBinding((FrameLayout) rootView, customizeDecor, exText,
          loadingView);
    }
    // The name has the form package:id/loadingView when that lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
