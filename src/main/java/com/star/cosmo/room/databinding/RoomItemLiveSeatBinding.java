/*
 * Gives typed access to the live seat item layout, whose root is one AvatarLiveView. inflate
 * builds R.layout.room_item_live_seat and passes the root to bind. bind wraps it without any id
 * lookups, so imgHead and getRoot return the same view.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.room.R;
import com.star.cosmo.room.view.avatar.AvatarLiveView;

public final class RoomItemLiveSeatBinding implements ViewBinding {
  @NonNull
  private final AvatarLiveView rootView;

  /**
   * Same object as the root; there is no separate child to find.
   */
  @NonNull
  public final AvatarLiveView imgHead;

  private RoomItemLiveSeatBinding(@NonNull AvatarLiveView rootView,
      @NonNull AvatarLiveView imgHead) {
    this.rootView = rootView;
    this.imgHead = imgHead;
  }

  @Override
  @NonNull
  public AvatarLiveView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemLiveSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemLiveSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; addView attaches when asked, and a null parent then
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.room_item_live_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemLiveSeatBinding bind(@NonNull View rootView) {
    // The explicit null check is the only validation, since no child lookup follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an AvatarLiveView.
    AvatarLiveView imgHead = (AvatarLiveView) rootView;

    return new RoomItemLiveSeatBinding((AvatarLiveView) rootView, imgHead);
  }
}
