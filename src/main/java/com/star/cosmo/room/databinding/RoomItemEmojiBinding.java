/*
 * Gives typed access to the emoji item layout, whose root is a single ImageView with no children.
 * inflate builds R.layout.room_item_emoji and passes the root to bind. bind wraps it with no id
 * lookups, so ivImg and getRoot return the same view.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.room.R;

public final class RoomItemEmojiBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivImg;

  private RoomItemEmojiBinding(@NonNull ImageView rootView, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params, while addView does the attaching;
    // a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.room_item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemEmojiBinding bind(@NonNull View rootView) {
    // Checks for a null root explicitly, because with no child lookup nothing else would fail
    // before the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is anything but an ImageView.
    ImageView ivImg = (ImageView) rootView;

    return new RoomItemEmojiBinding((ImageView) rootView, ivImg);
  }
}
