/*
 * Gives typed access to the views of the chat user message item layout. inflate builds the tree
 * from R.layout.room_item_chat_user_msg and passes its root to bind; bind can also wrap a tree
 * built elsewhere. bind looks up each required child by id and fills the final fields once, so
 * they stay tied to the views found at that moment. A missing child makes bind throw a
 * NullPointerException naming the first missing id. llLeft is not a child: it is the root view
 * itself.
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

public final class RoomItemChatUserMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LevelTextView anchorLevelText;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final ImageView ivSex;

  /**
   * Same object that getRoot returns, because bind casts the root view instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout llLeft;

  @NonNull
  public final LevelTextView personalLevelText;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvName;

  private RoomItemChatUserMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull LevelTextView anchorLevelText, @NonNull ShapeableImageView ivImg,
      @NonNull ImageView ivSex, @NonNull ConstraintLayout llLeft,
      @NonNull LevelTextView personalLevelText, @NonNull TextView tvMsgContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.anchorLevelText = anchorLevelText;
    this.ivImg = ivImg;
    this.ivSex = ivSex;
    this.llLeft = llLeft;
    this.personalLevelText = personalLevelText;
    this.tvMsgContent = tvMsgContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemChatUserMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemChatUserMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it, and adding is done on
    // the next line. attachToParent true with a null parent therefore throws NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.room_item_chat_user_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemChatUserMsgBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Checks run in a fixed order and stop at the first null lookup, with id still set to that
    // view. For example, if only tv_msg_content is absent, the first four lookups pass and the
    // message names tv_msg_content.
    missingId: {
      id = R.id.anchorLevelText;
      LevelTextView anchorLevelText = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevelText == null) {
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout; this step never
      // sets id.
      ConstraintLayout llLeft = (ConstraintLayout) rootView;

      id = R.id.personalLevelText;
      LevelTextView personalLevelText = ViewBindings.findChildViewById(rootView, id);
      if (personalLevelText == null) {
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

      return new RoomItemChatUserMsgBinding((ConstraintLayout) rootView, anchorLevelText, ivImg,
          ivSex, llLeft, personalLevelText, tvMsgContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
