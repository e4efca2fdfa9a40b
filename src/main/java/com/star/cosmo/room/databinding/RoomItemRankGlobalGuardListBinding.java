/*
 * Maps the room_item_rank_global_guard_list layout onto typed view fields, with twelve children
 * found by ID plus the root itself. The inflate methods build the tree, then bind walks the IDs in
 * a fixed order, starting at anchorLevelText1 and ending at tv_number. Each lookup either yields
 * the view or stops the walk at that ID, which is then reported in a NullPointerException. A
 * successful walk passes all views to the private constructor, which only stores them; the binding
 * keeps no other state and does no further lookups.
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

public final class RoomItemRankGlobalGuardListBinding implements ViewBinding {
  /**
   * Shared with llLeft: bind passes the one root view as both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LevelTextView anchorLevelText1;

  @NonNull
  public final ShapeableImageView ivImg;

  /**
   * Looked up as R.id.iv_img2, a second ShapeableImageView distinct from ivImg.
   */
  @NonNull
  public final ShapeableImageView ivImg2;

  @NonNull
  public final ImageView ivNumber;

  /**
   * Field name comes from the ID iv_tag_2_1, with underscores dropped.
   */
  @NonNull
  public final ImageView ivTag21;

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

  private RoomItemRankGlobalGuardListBinding(@NonNull ConstraintLayout rootView,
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
  public static RoomItemRankGlobalGuardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root is not in any view
    // hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemRankGlobalGuardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so that attaching stays under this method's control.
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.room_item_rank_global_guard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemRankGlobalGuardListBinding bind(@NonNull View rootView) {
    int id;
    // Before each findChildViewById call, id is set to the ID being looked up, so a break leaves
    // the failing ID in id for the message below. Reordering these steps changes which ID gets
    // reported when several are missing.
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

      // If iv_img and anchorLevelText1 are both present but iv_img2 is not, the walk stops here
      // and the error names iv_img2. Later views are never checked.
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

      // Placed after the first five lookups, so a missing one of those is reported before a wrong
      // root type would raise ClassCastException here.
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

      // Argument order must match the constructor's parameter order, since several neighbouring
      // parameters share a type and a swap would still compile.
      return new RoomItemRankGlobalGuardListBinding((ConstraintLayout) rootView, anchorLevelText1,
          ivImg, ivImg2, ivNumber, ivTag21, llLeft, llLine1, llLine2, personalLevelText1, tvLast,
          tvMsgContent, tvName, tvNumber);
    }
    // Reached only by a break; id then holds the missing view's ID, and getResourceName expands it
    // to package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
