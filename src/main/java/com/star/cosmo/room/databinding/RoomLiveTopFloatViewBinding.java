/*
 * Gives typed access to five child views of the room_live_top_float_view layout: a
 * CircleImageView, two ImageViews and two TextViews. inflate adds the layout into the caller's
 * parent and binds that parent, so getRoot returns the parent. bind checks ids in declaration
 * order and throws on the first missing one, so the constructor only ever sees found views.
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

public final class RoomLiveTopFloatViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Private, leaving bind as the only way to create an instance.
   */
  private RoomLiveTopFloatViewBinding(@NonNull View rootView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivGiftIcon, @NonNull ImageView ivImg, @NonNull TextView tvCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGiftIcon = ivGiftIcon;
    this.ivImg = ivImg;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLiveTopFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message "parent" rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's return value is dropped; the lookups search parent, to which the views were
    // just attached.
    inflater.inflate(R.layout.room_live_top_float_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomLiveTopFloatViewBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out of this block; e.g. with iv_img absent, iv_avatar and iv_gift_icon
    // resolve, then id is left at iv_img.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RoomLiveTopFloatViewBinding(rootView, ivAvatar, ivGiftIcon, ivImg, tvCount,
          tvName);
    }
    // Converts the unresolved id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
