/*
 * Binds the room_item_rank_charm_list layout: a ConstraintLayout root holding an avatar, a rank
 * image and number text, two LinearLayout rows, and name, sex and time text. inflate builds the
 * tree and passes it to bind. bind looks up eight children in a fixed order, reuses the root as
 * llLeft, and returns only once every field is non-null; otherwise it throws NullPointerException
 * naming the first ID it could not find. RoomItemRankContributeListBinding has the same fields and
 * lookup order but reads its own layout.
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
import com.star.cosmo.room.R;

public final class RoomItemRankCharmListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ShapeableImageView, so the view with ID iv_img must be that type or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final ImageView ivNumber;

  /**
   * Refers to the same view object as rootView; nothing here separates it from the root.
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
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  private RoomItemRankCharmListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImg, @NonNull ImageView ivNumber,
      @NonNull ConstraintLayout llLeft, @NonNull LinearLayout llLine1,
      @NonNull LinearLayout llLine2, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvSex, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivNumber = ivNumber;
    this.llLeft = llLeft;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemRankCharmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemRankCharmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent still provides layout params. When
    // attachToParent is true the caller must pass a non-null parent, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.room_item_rank_charm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemRankCharmListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first. When a check fails and breaks out of this block, id names that
    // exact view for the exception.
    missingId: {
      id = R.id.iv_img;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_number;
      ImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      // Taken from the root by cast because findChildViewById only searches descendants. No ID is
      // recorded for this step, so it can never be the one the message names.
      ConstraintLayout llLeft = (ConstraintLayout) rootView;

      // The two row containers are checked between the images and the text views. If either is
      // missing, the lookups stop before tv_name.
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

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RoomItemRankCharmListBinding((ConstraintLayout) rootView, ivImg, ivNumber, llLeft,
          llLine1, llLine2, tvName, tvNumber, tvSex, tvTime);
    }
    // For example, if ll_line_2 is absent, id holds R.id.ll_line_2, the four text lookups never
    // run, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
