/*
 * Gives typed, final references to the views of the room_item_rank_global_achieve_list layout.
 * Both inflate overloads end in bind, which looks up eight child views by ID in a fixed order. It
 * then either builds one instance holding all of them or throws an exception naming the first ID
 * it could not find. Fields are set once in the private constructor and keep no other state, so
 * each inflated row view needs its own binding.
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

public final class RoomItemRankGlobalAchieveListBinding implements ViewBinding {
  /**
   * Same object as llLeft, because bind casts the one root view into both; getRoot returns it.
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

  private RoomItemRankGlobalAchieveListBinding(@NonNull ConstraintLayout rootView,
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
  public static RoomItemRankGlobalAchieveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no container to resolve against, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemRankGlobalAchieveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done by hand below, and it needs a non-null parent when attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.room_item_rank_global_achieve_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemRankGlobalAchieveListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out of this block leaves it holding the ID
    // that was not found. Only the first absent view in this order is reported.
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

      // No lookup is done here: the root itself becomes llLeft, and a root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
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

      return new RoomItemRankGlobalAchieveListBinding((ConstraintLayout) rootView, anchorLevelText1,
          ivImg, llLeft, llLine1, llLine2, personalLevelText1, tvLast, tvName, tvNumber);
    }
    // Example: if tv_last is absent but the five views looked up before it exist, id is
    // R.id.tv_last here. The message then ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
