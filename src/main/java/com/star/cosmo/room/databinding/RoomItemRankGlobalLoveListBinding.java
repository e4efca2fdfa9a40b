/*
 * Binds the room_item_rank_global_love_list layout to typed fields, so a caller can reach each of
 * its views without searching the tree again. Both inflate overloads build the view tree and pass
 * it to bind. A caller that already holds an inflated view can call bind directly. bind resolves
 * every required child by id in a fixed order and hands them all to the private constructor. The
 * binding keeps only final references to the tree it was built from and never looks anything up
 * again. llLeft and getRoot return the same root ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.R;

public final class RoomItemRankGlobalLoveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LevelTextView anchorLevelText1;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final ShapeableImageView ivImg2;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final ImageView ivTag21;

  /**
   * Same object as rootView. bind casts the root instead of finding a child, so anything set on
   * llLeft applies to the whole item.
   */
  @NonNull
  public final ConstraintLayout llLeft;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final LevelTextView personalLevelText1;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these fields is
   * ever null.
   */
  private RoomItemRankGlobalLoveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LevelTextView anchorLevelText1, @NonNull ImageView ivGift,
      @NonNull ShapeableImageView ivImg, @NonNull ShapeableImageView ivImg2,
      @NonNull ImageView ivNumber, @NonNull ImageView ivTag21,
      @NonNull ConstraintLayout llLeft, @NonNull LinearLayout llLine1,
      @NonNull LinearLayout llLine2, @NonNull LevelTextView personalLevelText1,
      @NonNull TextView tvMsgContent, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.anchorLevelText1 = anchorLevelText1;
    this.ivGift = ivGift;
    this.ivImg = ivImg;
    this.ivImg2 = ivImg2;
    this.ivNumber = ivNumber;
    this.ivTag21 = ivTag21;
    this.llLeft = llLeft;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.personalLevelText1 = personalLevelText1;
    this.tvMsgContent = tvMsgContent;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemRankGlobalLoveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are not resolved against any
    // container. Use the three-argument form when the item goes into a ViewGroup such as a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemRankGlobalLoveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so parent only supplies layout params
    // unless attachToParent is true. A true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.room_item_rank_global_love_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemRankGlobalLoveListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Each step sets id before it searches, so when a break leaves the block, id still holds the
    // failed lookup. For example, if anchorLevelText1 is found but iv_gift is absent, id equals
    // R.id.iv_gift and the message names that resource.
    missingId: {
      id = R.id.anchorLevelText1;
      LevelTextView anchorLevelText1 = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevelText1 == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ShapeableImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_number;
      ImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.iv_tag_2_1;
      ImageView ivTag21 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag21 == null) {
        break missingId;
      }

      // There is no lookup here: the root itself serves as llLeft, and this cast throws
      // ClassCastException if the root is not a ConstraintLayout. Because it follows the first six
      // lookups, a missing child among those is reported before a wrong root type.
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

      id = R.id.personalLevelText1;
      LevelTextView personalLevelText1 = ViewBindings.findChildViewById(rootView, id);
      if (personalLevelText1 == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the llLeft cast above already succeeded
      // on the same object.
      return new RoomItemRankGlobalLoveListBinding((ConstraintLayout) rootView, anchorLevelText1,
          ivGift, ivImg, ivImg2, ivNumber, ivTag21, llLeft, llLine1, llLine2, personalLevelText1,
          tvMsgContent, tvName, tvNumber, tvTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
