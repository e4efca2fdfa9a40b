/*
 * Turns the collect-room chat item layout, whose root is a lone ImageView, into a typed holder.
 * With no children to find, bind only checks the root for null and exposes it both as the root and
 * as ivCollection.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.room.R;

public final class RoomItemChatCollectRoomMsgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivCollection;

  private RoomItemChatCollectRoomMsgBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivCollection) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemChatCollectRoomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemChatCollectRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_chat_collect_room_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemChatCollectRoomMsgBinding bind(@NonNull View rootView) {
    // This is the only failure path besides the cast, since there are no child lookups whose
    // absence could be reported by id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivCollection and the root are the same ImageView; a root of another type throws
    // ClassCastException.
    ImageView ivCollection = (ImageView) rootView;

    return new RoomItemChatCollectRoomMsgBinding((ImageView) rootView, ivCollection);
  }
}
