/*
 * Turns the join-room chat message layout, a LinearLayout root with two LevelTextViews, the ivSex
 * ImageView and a name TextView, into a typed holder. inflate builds the tree and passes its root
 * to bind. bind looks up the four children in order and throws with the first absent id's resource
 * name, so a partly filled holder is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.R;

public final class RoomItemChatJoinRoomMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LevelTextView anchorLevelText;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LevelTextView personalLevelText;

  @NonNull
  public final TextView tvName;

  private RoomItemChatJoinRoomMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LevelTextView anchorLevelText, @NonNull ImageView ivSex,
      @NonNull LevelTextView personalLevelText, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.anchorLevelText = anchorLevelText;
    this.ivSex = ivSex;
    this.personalLevelText = personalLevelText;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemChatJoinRoomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated stand-alone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemChatJoinRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is done below only when attachToParent is
    // true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.room_item_chat_join_room_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemChatJoinRoomMsgBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      // Each lookup overwrites id first, so the failure path reports the lookup that returned
      // null: a layout lacking personalLevelText names personalLevelText.
      id = R.id.anchorLevelText;
      LevelTextView anchorLevelText = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevelText == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.personalLevelText;
      LevelTextView personalLevelText = ViewBindings.findChildViewById(rootView, id);
      if (personalLevelText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException here
      // rather than the missing-view error.
      return new RoomItemChatJoinRoomMsgBinding((LinearLayout) rootView, anchorLevelText, ivSex,
          personalLevelText, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
