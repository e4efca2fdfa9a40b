/*
 * Gives typed access to the manager title item layout, whose root is a single TextView. inflate
 * builds R.layout.room_item_manager_title and passes the root to bind. bind wraps it with no id
 * lookups, so tvName and getRoot are the same view.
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

public final class RoomItemManagerTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the root, since bind casts the root into this field.
   */
  @NonNull
  public final TextView tvName;

  private RoomItemManagerTitleBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemManagerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemManagerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView attaches when attachToParent is true, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.room_item_manager_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemManagerTitleBinding bind(@NonNull View rootView) {
    // The only check on the input, since no child lookup would otherwise reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView tvName = (TextView) rootView;

    return new RoomItemManagerTitleBinding((TextView) rootView, tvName);
  }
}
