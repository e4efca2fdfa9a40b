/*
 * Turns a ban list item layout, a ConstraintLayout root with an avatar, two LinearLayout rows and
 * three TextViews, into a typed holder with seven named views. inflate builds the tree and passes
 * its root to bind. bind checks the children one by one in a fixed order and throws on the first
 * missing id, so a holder only exists when every required view was found.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.room.R;

public final class RoomItemBanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivImg;

  /**
   * llLeft refers to the same object as the root, so changes through either reach one view.
   */
  @NonNull
  public final ConstraintLayout llLeft;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeRemain;

  private RoomItemBanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImg, @NonNull ConstraintLayout llLeft,
      @NonNull LinearLayout llLine1, @NonNull LinearLayout llLine2, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTimeRemain) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llLeft = llLeft;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeRemain = tvTimeRemain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; a true attachToParent adds the root to parent
    // afterwards and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.room_item_ban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemBanBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.iv_img;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // No lookup is made for llLeft: it is the root itself, taken by cast, so it cannot be
      // missing, but a root of another type throws ClassCastException.
      ConstraintLayout llLeft = (ConstraintLayout) rootView;

      id = R.id.ll_line_1;
      LinearLayout llLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llLine1 == null) {
        break missingId;
      }

      id = R.id.ll_line_2;
      LinearLayout llLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llLine2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_remain;
      TextView tvTimeRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemain == null) {
        break missingId;
      }

      return new RoomItemBanBinding((ConstraintLayout) rootView, ivImg, llLeft, llLine1, llLine2,
          tvName, tvTime, tvTimeRemain);
    }
    // getResourceName turns the stored id into its full resource name for the message, for example
    // the last failed id such as tv_time_remain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
