/*
 * Binds the wish footer layout, a FrameLayout root with an image and a selection background image.
 * It has the same image fields as the wish item but no name or number text. inflate builds the
 * layout and passes it to bind. cdView is the root itself, and both images must be found or bind
 * throws.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.room.R;

public final class RoomItemWishFootviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cdView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSelectBg;

  private RoomItemWishFootviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cdView, @NonNull ImageView ivImg, @NonNull ImageView ivSelectBg) {
    this.rootView = rootView;
    this.cdView = cdView;
    this.ivImg = ivImg;
    this.ivSelectBg = ivSelectBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemWishFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemWishFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the footer is attached only below. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.room_item_wish_footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemWishFootviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The root is cast first, then iv_img and iv_select_bg are searched in that order. For
    // example, with only iv_select_bg missing, id ends as R.id.iv_select_bg.
    missingId: {
      FrameLayout cdView = (FrameLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_select_bg;
      ImageView ivSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBg == null) {
        break missingId;
      }

      return new RoomItemWishFootviewBinding((FrameLayout) rootView, cdView, ivImg, ivSelectBg);
    }
    // The message carries the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
