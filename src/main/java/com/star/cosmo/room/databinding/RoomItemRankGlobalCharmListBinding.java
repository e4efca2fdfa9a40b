/*
 * Binds the room_item_rank_global_charm_list layout's views to public final fields so callers skip
 * repeated findViewById calls. inflate creates the view tree and hands it to bind, which resolves
 * eight children one after another. If every child is found, bind returns a binding; otherwise it
 * throws on the first gap, with the readable resource name of the missing ID. The root view is
 * stored twice, as rootView and llLeft.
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
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.R;

public final class RoomItemRankGlobalCharmListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated or supplied root, not a child found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LevelTextView anchorLevelText1;

  @NonNull
  public final ShapeableImageView ivImg;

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
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private RoomItemRankGlobalCharmListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LevelTextView anchorLevelText1, @NonNull ShapeableImageView ivImg,
      @NonNull ConstraintLayout llLeft, @NonNull LinearLayout llLine1,
      @NonNull LinearLayout llLine2, @NonNull LevelTextView personalLevelText1,
      @NonNull TextView tvLast, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.anchorLevelText1 = anchorLevelText1;
    this.ivImg = ivImg;
    this.llLeft = llLeft;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.personalLevelText1 = personalLevelText1;
    this.tvLast = tvLast;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemRankGlobalCharmListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a parentless, unattached inflation; callers must add getRoot to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemRankGlobalCharmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so adding to parent happens only through
    // the explicit addView below. That call dereferences parent, which therefore must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.room_item_rank_global_charm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemRankGlobalCharmListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // updated first, the error path always knows which ID failed.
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

      // llLeft is the root cast to ConstraintLayout, not a looked-up child. The constructor call
      // below casts the same root again.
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

      return new RoomItemRankGlobalCharmListBinding((ConstraintLayout) rootView, anchorLevelText1,
          ivImg, llLeft, llLine1, llLine2, personalLevelText1, tvLast, tvName, tvNumber);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, for example the
    // tv_name entry when tv_name is the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
