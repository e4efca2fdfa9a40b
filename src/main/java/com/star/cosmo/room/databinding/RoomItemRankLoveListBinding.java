/*
 * Binds the room_item_rank_love_list layout to typed fields for one love-list row. The inflate
 * overloads create the view tree and delegate to bind. A caller that already has the inflated view
 * may call bind itself. bind checks each required child by id in a fixed order and builds the
 * binding only when all are present; the first absent child ends it with an exception naming that
 * id. The root ConstraintLayout is returned by getRoot and also stored as llLeft. This row has a
 * single avatar image, unlike the global variant.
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

public final class RoomItemRankLoveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LevelTextView anchorLevelText1;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final ImageView ivTag21;

  /**
   * Holds the root, not a child: bind casts rootView into this slot, so it is the same object as
   * getRoot.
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
   * Reached only from bind after all required views are found, which is why each field can be
   * marked non-null.
   */
  private RoomItemRankLoveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LevelTextView anchorLevelText1, @NonNull ImageView ivGift,
      @NonNull ShapeableImageView ivImg, @NonNull ImageView ivNumber, @NonNull ImageView ivTag21,
      @NonNull ConstraintLayout llLeft, @NonNull LinearLayout llLine1,
      @NonNull LinearLayout llLine2, @NonNull LevelTextView personalLevelText1,
      @NonNull TextView tvMsgContent, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.anchorLevelText1 = anchorLevelText1;
    this.ivGift = ivGift;
    this.ivImg = ivImg;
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
  public static RoomItemRankLoveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout params are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemRankLoveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.room_item_rank_love_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemRankLoveListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Each id assignment precedes its search, so after a break id names the child that failed. For
    // example, with anchorLevelText1 and iv_gift present but iv_img missing, the exception names
    // R.id.iv_img.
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

      // The root doubles as llLeft, so there is no lookup. A root of another type throws
      // ClassCastException here, after five lookups have already run.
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

      // Casting rootView once more cannot fail, since the llLeft cast above already succeeded on
      // the same object.
      return new RoomItemRankLoveListBinding((ConstraintLayout) rootView, anchorLevelText1, ivGift,
          ivImg, ivNumber, ivTag21, llLeft, llLine1, llLine2, personalLevelText1, tvMsgContent,
          tvName, tvNumber, tvTime);
    }
    // Only a break reaches here. getResourceName converts the stored id to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
