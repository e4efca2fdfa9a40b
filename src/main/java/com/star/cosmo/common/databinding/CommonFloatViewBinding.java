/*
 * Binds the views of the common_float_view layout to typed fields so callers can reach them
 * without their own id lookups. Both inflate overloads inflate the layout and hand its root to
 * bind, and bind can also be called directly on a root that was already inflated. bind finds each
 * required child by id and builds the binding only when all four are found. Otherwise it throws,
 * so no partly filled binding is ever returned.
 */
package com.star.cosmo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.star.cosmo.common.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommonFloatViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final SpinKitView wave;

  private CommonFloatViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull CircleImageView ivImg, @NonNull LinearLayout llLayout,
      @NonNull SpinKitView wave) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.llLayout = llLayout;
    this.wave = wave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent's type, while the add is left to the line below.
    View root = inflater.inflate(R.layout.common_float_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFloatViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_close;
      // Children are looked up in field order, so when several are missing the error names the
      // first one, e.g. iv_close rather than wave.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      CircleImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.wave;
      SpinKitView wave = ViewBindings.findChildViewById(rootView, id);
      if (wave == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout, as the root of common_float_view is.
      return new CommonFloatViewBinding((FrameLayout) rootView, ivClose, ivImg, llLayout, wave);
    }
    // The resource name has the form package:id/iv_close, so the message ends with the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
