/*
 * Turns the on-seat chat item layout, a lone LinearLayout root, into a typed holder. inflate
 * passes the root to bind, which checks it for null and casts it, so tvSystem and getRoot return
 * one LinearLayout.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.room.R;

public final class RoomItemChatOnSeatMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tvSystem;

  private RoomItemChatOnSeatMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tvSystem) {
    this.rootView = rootView;
    this.tvSystem = tvSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemChatOnSeatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemChatOnSeatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_chat_on_seat_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemChatOnSeatMsgBinding bind(@NonNull View rootView) {
    // No child is looked up, so a null root is the only missing-view case and is reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvSystem is the root itself; a root of another type fails this cast.
    LinearLayout tvSystem = (LinearLayout) rootView;

    return new RoomItemChatOnSeatMsgBinding((LinearLayout) rootView, tvSystem);
  }
}
