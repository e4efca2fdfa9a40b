/*
 * Binds the room_activity_audience layout, whose root is itself the FrameLayout exposed as ffRoot.
 * inflate builds the layout and passes its root to bind. bind looks up no children; it only
 * null-checks and casts the root, so rootView and ffRoot are the same view.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.room.R;

public final class RoomActivityAudienceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ffRoot;

  private RoomActivityAudienceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ffRoot) {
    this.rootView = rootView;
    this.ffRoot = ffRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomActivityAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomActivityAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params but still
    // returns the layout's own root, which bind needs. The view is added by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.room_activity_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomActivityAudienceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the root doubles as ffRoot, a root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout ffRoot = (FrameLayout) rootView;

    return new RoomActivityAudienceBinding((FrameLayout) rootView, ffRoot);
  }
}
