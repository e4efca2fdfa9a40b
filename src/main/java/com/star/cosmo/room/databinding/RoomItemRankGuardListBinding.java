/*
 * Binds the room_item_rank_guard_list layout to typed fields for one guard-list row. Either
 * inflate overload builds the tree and hands it to bind. A caller with an inflated view can call
 * bind directly. bind looks up each required child by id in a fixed order, stops at the first one
 * that is absent, and otherwise passes all of them to the private constructor. The root
 * ConstraintLayout is exposed both as getRoot and as llLeft. This layout has tvLast and neither a
 * gift image nor a time field.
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

public final class RoomItemRankGuardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LevelTextView anchorLevelText1;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final ShapeableImageView ivImg2;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final ImageView ivTag21;

  /**
   * Not a separate child: bind assigns the root itself here, so llLeft and getRoot are one object.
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
  public final TextView tvLast;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Called only from bind once all thirteen children have been found, so every field is non-null
   * from construction on.
   */
  private RoomItemRankGuardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LevelTextView anchorLevelText1, @NonNull ShapeableImageView ivImg,
      @NonNull ShapeableImageView ivImg2, @NonNull ImageView ivNumber, @NonNull ImageView ivTag21,
      @NonNull ConstraintLayout llLeft, @NonNull LinearLayout llLine1,
      @NonNull LinearLayout llLine2, @NonNull LevelTextView personalLevelText1,
      @NonNull TextView tvLast, @NonNull TextView tvMsgContent, @NonNull TextView tvName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.anchorLevelText1 = anchorLevelText1;
    this.ivImg = ivImg;
    this.ivImg2 = ivImg2;
    this.ivNumber = ivNumber;
    this.ivTag21 = ivTag21;
    this.llLeft = llLeft;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.personalLevelText1 = personalLevelText1;
    this.tvLast = tvLast;
    this.tvMsgContent = tvMsgContent;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemRankGuardListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container. Prefer the
    // three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemRankGuardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; addView runs only for a true flag, and a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.room_item_rank_guard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemRankGuardListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Every lookup assigns id first, so a break leaves id equal to the child that failed. For
    // example, if iv_img and iv_img2 are found but iv_number is missing, id is R.id.iv_number when
    // the block exits.
    missingId: {
      id = R.id.anchorLevelText1;
      LevelTextView anchorLevelText1 = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevelText1 == null) {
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

      // Cast rather than looked up, because the root is llLeft. A root of another type throws
      // ClassCastException here, after the first five lookups have already run.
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

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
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

      // The repeated cast of rootView cannot fail, since the llLeft cast above succeeded on the
      // same object.
      return new RoomItemRankGuardListBinding((ConstraintLayout) rootView, anchorLevelText1, ivImg,
          ivImg2, ivNumber, ivTag21, llLeft, llLine1, llLine2, personalLevelText1, tvLast,
          tvMsgContent, tvName, tvNumber);
    }
    // Reached only through a break. The resource name turns the numeric id into readable text for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
