/*
 * Binds the room_item_msg layout, which shows an image, name, time, message content and a count on
 * a ConstraintLayout root. Both inflate overloads end in bind. bind checks five children in turn,
 * reuses the root as llLeft, and throws NullPointerException naming the first child it cannot
 * find. A returned binding therefore holds non-null references in all six fields.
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

import com.star.cosmo.room.R;

public final class RoomItemMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Same object as the value returned by getRoot, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout llLeft;

  @NonNull
  public final TextView tvCountMsg;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private RoomItemMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull ConstraintLayout llLeft, @NonNull TextView tvCountMsg,
      @NonNull TextView tvMsgContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llLeft = llLeft;
    this.tvCountMsg = tvCountMsg;
    this.tvMsgContent = tvMsgContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards still lets the parent supply layout params.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.room_item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID it is about to look up, so the labeled break leaves the failing ID
    // in id for the message below.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById searches only the root's descendants.
      // A root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // text views are checked.
      ConstraintLayout llLeft = (ConstraintLayout) rootView;

      id = R.id.tv_count_msg;
      TextView tvCountMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMsg == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RoomItemMsgBinding((ConstraintLayout) rootView, ivImg, llLeft, tvCountMsg,
          tvMsgContent, tvName, tvTime);
    }
    // For example, if tv_count_msg is absent, the lookups for tv_msg_content, tv_name and tv_time
    // never run and the message names tv_count_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
