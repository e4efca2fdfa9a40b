/*
 * Gives typed access to four child views of the room_live_top_float_view_2 layout: a
 * CircleImageView, an ImageView and two TextViews. inflate adds the layout into the given parent
 * and then binds against that parent; bind throws for the first id it cannot find, so a returned
 * binding holds all four.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.room.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RoomLiveTopFloatView2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * An ImageView despite its prefix; the lookup for tv_enter casts to ImageView.
   */
  @NonNull
  public final ImageView tvEnter;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  private RoomLiveTopFloatView2Binding(@NonNull View rootView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView tvEnter, @NonNull TextView tvMsg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvEnter = tvEnter;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLiveTopFloatView2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before inflating, as the annotation is not enforced at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent makes parent the root that bind receives.
    inflater.inflate(R.layout.room_live_top_float_view_2, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomLiveTopFloatView2Binding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the unresolved id; reaching the return means all four were found.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      ImageView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RoomLiveTopFloatView2Binding(rootView, ivAvatar, tvEnter, tvMsg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
