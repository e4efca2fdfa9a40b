/*
 * Gives typed access to the views of the gift wall item layout under a LinearLayout root. inflate
 * builds R.layout.room_item_gift_wall and passes the root to bind. bind looks up iv_img, tv_name
 * and tv_num by id and builds a holder whose fields stay fixed. llLeft is the root itself. A
 * missing child makes bind throw a NullPointerException naming the first missing id.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.room.R;

public final class RoomItemGiftWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Same view as getRoot returns, since bind assigns the cast root rather than a looked-up child.
   */
  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private RoomItemGiftWallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llLeft, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llLeft = llLeft;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView attaches the root, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.room_item_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemGiftWallBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups stop at the first null. For example, with tv_name absent, the message names tv_name
    // and tv_num is never searched.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, before tv_name and tv_num are
      // looked up.
      LinearLayout llLeft = (LinearLayout) rootView;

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

      return new RoomItemGiftWallBinding((LinearLayout) rootView, ivImg, llLeft, tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
