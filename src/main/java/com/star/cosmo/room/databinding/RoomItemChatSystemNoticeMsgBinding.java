/*
 * Turns the system notice chat item layout, a lone TextView root, into a typed holder. inflate
 * hands the root to bind, which rejects a null root and casts it, exposing the same TextView as
 * both tvSystem and the root.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.room.R;

public final class RoomItemChatSystemNoticeMsgBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSystem;

  private RoomItemChatSystemNoticeMsgBinding(@NonNull TextView rootView,
      @NonNull TextView tvSystem) {
    this.rootView = rootView;
    this.tvSystem = tvSystem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemChatSystemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemChatSystemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters; the root is added to it below only when attachToParent
    // is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.room_item_chat_system_notice_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemChatSystemNoticeMsgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search happens: the root itself is the bound view, and a root that is not a
    // TextView throws ClassCastException.
    TextView tvSystem = (TextView) rootView;

    return new RoomItemChatSystemNoticeMsgBinding((TextView) rootView, tvSystem);
  }
}
