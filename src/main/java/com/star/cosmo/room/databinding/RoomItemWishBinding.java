/*
 * Holds typed references for the wish item layout: an image, a selection background image, and a
 * name and a number text inside a FrameLayout root. inflate creates the layout and hands it to
 * bind, which resolves the children and builds the binding in one step. cdView is the root
 * FrameLayout itself, not a child, so cdView and getRoot return the same view.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.room.R;

public final class RoomItemWishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cdView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSelectBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private RoomItemWishBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cdView,
      @NonNull ImageView ivImg, @NonNull ImageView ivSelectBg, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.cdView = cdView;
    this.ivImg = ivImg;
    this.ivSelectBg = ivSelectBg;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.room_item_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemWishBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // cdView is cast before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException before any id is checked. Otherwise the first of iv_img, iv_select_bg,
    // tv_name and tv_num that is absent ends the block with id pointing at it.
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new RoomItemWishBinding((FrameLayout) rootView, cdView, ivImg, ivSelectBg, tvName,
          tvNum);
    }
    // The resource name of the missing id makes the message readable, rather than showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
