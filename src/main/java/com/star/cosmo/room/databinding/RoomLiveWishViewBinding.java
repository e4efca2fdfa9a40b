/*
 * Gives typed access to a Banner and an ImageView inside the room_live_wish_view layout. inflate
 * adds the layout into the given parent and binds that parent, and bind throws on the first of the
 * two ids it cannot find.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.room.R;
import com.youth.banner.Banner;

public final class RoomLiveWishViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivWishBg;

  private RoomLiveWishViewBinding(@NonNull View rootView, @NonNull Banner banner,
      @NonNull ImageView ivWishBg) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivWishBg = ivWishBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLiveWishViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit runtime check; a null parent throws with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so bind receives parent as the root.
    inflater.inflate(R.layout.room_live_wish_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomLiveWishViewBinding bind(@NonNull View rootView) {
    int id;
    // banner is resolved first; if it is missing, iv_wish_bg is never looked up and the message
    // names banner.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_wish_bg;
      ImageView ivWishBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWishBg == null) {
        break missingId;
      }

      return new RoomLiveWishViewBinding(rootView, banner, ivWishBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
