/*
 * Binds the common_layout_empty layout, a ConstraintLayout with an image and a message text, to
 * typed fields. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * both children by id and throws naming the first one it cannot find, so a returned binding holds
 * both views.
 */
package com.star.cosmo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.common.R;

public final class CommonLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView msg;

  private CommonLayoutEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView msg) {
    this.rootView = rootView;
    this.iv = iv;
    this.msg = msg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only shapes layout params; the add happens below when
    // requested.
    View root = inflater.inflate(R.layout.common_layout_empty, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutEmptyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv;
      // iv is checked before msg, so if both are missing the error names iv.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, as the root of common_layout_empty is.
      return new CommonLayoutEmptyBinding((ConstraintLayout) rootView, iv, msg);
    }
    // The resource name has the form package:id/msg when the msg lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
