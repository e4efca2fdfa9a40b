/*
 * inflate always inflates without attaching and adds the root itself when asked; bind then finds
 * resizeView. A layout without that id fails right away, with the id's resource name in the
 * message, rather than leaving the field null.
 */
package com.valtedor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtedor.account.R;

/**
 * Binding for init_view: resizeView, whose height HeightAdjustListener sets, in a LinearLayout root.
 */
public final class InitViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View resizeView;

  private InitViewBinding(@NonNull LinearLayout rootView, @NonNull View resizeView) {
    this.rootView = rootView;
    this.resizeView = resizeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; not attaching keeps root as the layout's own
    // root, which bind needs.
    View root = inflater.inflate(R.layout.init_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since the code calls addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitViewBinding bind(@NonNull View rootView) {
    int id = R.id.resizeView;
    View resizeView = ViewBindings.findChildViewById(rootView, id);
    if (resizeView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires init_view's root to be a LinearLayout.
    return new InitViewBinding((LinearLayout) rootView, resizeView);
  }
}
