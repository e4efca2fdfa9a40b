/*
 * Binds the room_item_op_log layout, whose whole tree is a single TextView serving as both the
 * root and tvLog. bind only checks that the view is non-null and is a TextView, because there are
 * no children to look up.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.room.R;

public final class RoomItemOpLogBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLog;

  private RoomItemOpLogBinding(@NonNull TextView rootView, @NonNull TextView tvLog) {
    this.rootView = rootView;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemOpLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemOpLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_op_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemOpLogBinding bind(@NonNull View rootView) {
    // A null view is rejected with a message of just "rootView" before the cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvLog = (TextView) rootView;

    // Both constructor arguments are the same object, so tvLog and getRoot refer to one view.
    return new RoomItemOpLogBinding((TextView) rootView, tvLog);
  }
}
