/*
 * Holds the views of common_activity_svga. inflate builds the layout and hands it to bind, which
 * finds the player and the close button by id. bind throws if either one is missing.
 */
package com.star.cosmo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.R;

/**
 * References to the views of common_activity_svga: the player and its close button.
 */
public final class CommonActivitySvgaBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SVGAImageView svgaView;

  public final TextView close;

  private CommonActivitySvgaBinding(FrameLayout rootView, SVGAImageView svgaView, TextView close) {
    this.rootView = rootView;
    this.svgaView = svgaView;
    this.close = close;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CommonActivitySvgaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonActivitySvgaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching so the parent's layout params still apply; it is
    // added afterwards only when asked. A true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.common_activity_svga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonActivitySvgaBinding bind(View rootView) {
    int id;
    // Each lookup that fails breaks out of the labeled block with id still holding the missing
    // view's id, for the message below.
    missingId: {
      id = R.id.svgaView;
      SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      // The root view must be a FrameLayout, or this cast throws ClassCastException.
      return new CommonActivitySvgaBinding((FrameLayout) rootView, svgaView, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
