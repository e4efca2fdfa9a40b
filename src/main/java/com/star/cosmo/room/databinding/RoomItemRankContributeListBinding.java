/*
 * Binds the room_item_rank_contribute_list layout: a ConstraintLayout root with an avatar, a rank
 * image and number text, two LinearLayout rows, and name, sex and time text. Either inflate
 * overload inflates the tree and calls bind. bind looks up eight children, reuses the root as
 * llLeft, and either returns a binding whose fields are all non-null or throws
 * NullPointerException naming the first child it could not find. Its fields and lookup order match
 * RoomItemRankCharmListBinding, but it reads a different layout resource, so each layout must
 * supply all these IDs itself.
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

public final class RoomItemRankContributeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a ShapeableImageView in the layout; any other view type under iv_img makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final ImageView ivNumber;

  /**
   * Same object as rootView and getRoot, exposed under a second name.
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

  private RoomItemRankContributeListBinding(@NonNull ConstraintLayout rootView,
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
  public static RoomItemRankContributeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemRankContributeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand if requested. parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.room_item_rank_contribute_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemRankContributeListBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the single throw below. Because id is assigned before each
    // lookup, it names the view that failed.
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

      // Cast, not searched, since findChildViewById only checks the root's descendants. The root
      // must be a ConstraintLayout.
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

      // This lookup is reached only if iv_img, iv_number, both rows and tv_name were already
      // found.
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

      return new RoomItemRankContributeListBinding((ConstraintLayout) rootView, ivImg, ivNumber,
          llLeft, llLine1, llLine2, tvName, tvNumber, tvSex, tvTime);
    }
    // For example, with only tv_time missing, all seven earlier lookups succeed, id holds
    // R.id.tv_time and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
