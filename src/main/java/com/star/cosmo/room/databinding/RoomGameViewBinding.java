/*
 * Turns the room game layout into a typed holder whose one required child is a Banner. inflate
 * adds the layout's views straight into the caller's parent and then hands that parent to bind.
 * bind looks the banner up beneath the parent and throws with its resource name if it is absent.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.room.R;
import com.youth.banner.Banner;

public final class RoomGameViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Banner banner;

  private RoomGameViewBinding(@NonNull View rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomGameViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout's views are inflated into it and it becomes the
    // binding's root.
    if (parent == null) {
          throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.room_game_view, parent);
        // bind gets the parent itself, so getRoot returns the caller's container rather than a new
        // view.
        return bind(parent);
    }

  @NonNull
  public static RoomGameViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      return new RoomGameViewBinding(rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
