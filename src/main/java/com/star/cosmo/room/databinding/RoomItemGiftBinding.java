/*
 * Gives typed access to the views of the gift item layout: an image, a container and three texts
 * under a FrameLayout root. inflate builds R.layout.room_item_gift and passes the root to bind.
 * bind looks up all five children by id, in declaration order, and builds a holder whose fields
 * stay fixed. The first missing child makes bind throw a NullPointerException naming it.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.room.R;

public final class RoomItemGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Unlike the other item holders here, ll_left in this layout is a child found by id, not the
   * root, so it may be missing and fail bind.
   */
  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  private RoomItemGiftBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llLeft, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llLeft = llLeft;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; a true attachToParent adds the root with
    // addView, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.room_item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemGiftBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks with id still holding that view's id. For example, if tv_num is
    // absent, iv_img, ll_left and tv_name pass and the message names tv_num.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new RoomItemGiftBinding((FrameLayout) rootView, ivImg, llLeft, tvName, tvNum, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
