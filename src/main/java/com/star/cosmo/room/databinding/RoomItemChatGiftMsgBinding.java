/*
 * Turns the gift chat message layout into a typed holder: a ConstraintLayout root with two
 * LevelTextViews, three image views and three TextViews. Either inflate overload builds the tree
 * and passes its root to bind. bind checks each child in a fixed order and throws naming the first
 * missing id, so a holder is only created when all eight children are found.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.R;

public final class RoomItemChatGiftMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LevelTextView anchorLevelText;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final ImageView ivSex;

  /**
   * llLeft and rootView point to the same ConstraintLayout, so getRoot and llLeft return one
   * object.
   */
  @NonNull
  public final ConstraintLayout llLeft;

  @NonNull
  public final LevelTextView personalLevelText;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvName;

  private RoomItemChatGiftMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull LevelTextView anchorLevelText, @NonNull ImageView ivGift,
      @NonNull ShapeableImageView ivImg, @NonNull ImageView ivSex,
      @NonNull ConstraintLayout llLeft, @NonNull LevelTextView personalLevelText,
      @NonNull TextView tvCount, @NonNull TextView tvMsgContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.anchorLevelText = anchorLevelText;
    this.ivGift = ivGift;
    this.ivImg = ivImg;
    this.ivSex = ivSex;
    this.llLeft = llLeft;
    this.personalLevelText = personalLevelText;
    this.tvCount = tvCount;
    this.tvMsgContent = tvMsgContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemChatGiftMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching; the caller adds the root to
    // a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemChatGiftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater only uses parent for layout parameters; a true
    // attachToParent adds the root below and needs a non-null parent.
    View root = inflater.inflate(R.layout.room_item_chat_gift_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemChatGiftMsgBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is updated before each one, so when two views are
      // absent, for example iv_sex and tv_name, only the earlier, iv_sex, is reported.
      id = R.id.anchorLevelText;
      LevelTextView anchorLevelText = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevelText == null) {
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

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      // llLeft needs no lookup since it is the root; if the root type changes, the cast fails with
      // ClassCastException, not the missing-view error.
      ConstraintLayout llLeft = (ConstraintLayout) rootView;

      id = R.id.personalLevelText;
      LevelTextView personalLevelText = ViewBindings.findChildViewById(rootView, id);
      if (personalLevelText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      return new RoomItemChatGiftMsgBinding((ConstraintLayout) rootView, anchorLevelText, ivGift,
          ivImg, ivSex, llLeft, personalLevelText, tvCount, tvMsgContent, tvName);
    }
    // Reached only through a break, at which point id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
