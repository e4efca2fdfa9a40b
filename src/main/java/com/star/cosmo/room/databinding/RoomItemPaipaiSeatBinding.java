/*
 * Binds the room_item_paipai_seat layout, whose only view is an AvatarPaipaiView used both as the
 * root and as imgHead. inflate creates it and bind casts it. There are no child lookups, so there
 * is no missing-view message.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.room.R;
import com.star.cosmo.room.view.avatar.AvatarPaipaiView;

public final class RoomItemPaipaiSeatBinding implements ViewBinding {
  @NonNull
  private final AvatarPaipaiView rootView;

  @NonNull
  public final AvatarPaipaiView imgHead;

  private RoomItemPaipaiSeatBinding(@NonNull AvatarPaipaiView rootView,
      @NonNull AvatarPaipaiView imgHead) {
    this.rootView = rootView;
    this.imgHead = imgHead;
  }

  @Override
  @NonNull
  public AvatarPaipaiView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemPaipaiSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemPaipaiSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards if asked. A null parent with attachToParent true
    // makes addView throw.
    View root = inflater.inflate(R.layout.room_item_paipai_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemPaipaiSeatBinding bind(@NonNull View rootView) {
    // Null is rejected with the message "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The inflated root must be an AvatarPaipaiView, or this cast throws ClassCastException.
    AvatarPaipaiView imgHead = (AvatarPaipaiView) rootView;

    return new RoomItemPaipaiSeatBinding((AvatarPaipaiView) rootView, imgHead);
  }
}
