/*
 * Exposes the two ImageViews and seven TextViews of the room_dialog_end_live layout and the static
 * ways to obtain a binding for it. Inflate overloads without a component fill in DataBindingUtil's
 * default component and forward to ViewDataBinding.inflateInternal with this layout id, while bind
 * wraps an already inflated tree. A concrete subclass locates the views and hands them to the
 * constructor, which stores each one in its final field.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.star.cosmo.room.R;

/**
 * Binding for R.layout.room_dialog_end_live. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogEndLiveBinding extends ViewDataBinding {
  /**
   * Fields run in alphabetical order of name, ImageViews before TextViews, matching the
   * constructor's parameter order.
   */
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvAttentionCount;

  @NonNull
  public final android.widget.TextView tvFansCount;

  @NonNull
  public final android.widget.TextView tvId;

  @NonNull
  public final android.widget.TextView tvLiveTime;

  @NonNull
  public final android.widget.TextView tvRoomSendGiftCount;

  @NonNull
  public final android.widget.TextView tvRoomSendGiftPeopleCount;

  @NonNull
  public final android.widget.TextView tvRoomTurnover;

  /**
   * Only the split between ImageView and TextView is type-checked. Swapping ivAvatar with ivClose,
   * or any two of the seven TextViews, still compiles but wires the wrong view.
   */
  protected RoomDialogEndLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.ImageView ivClose, android.widget.TextView tvAttentionCount, android.widget.TextView tvFansCount, android.widget.TextView tvId, android.widget.TextView tvLiveTime, android.widget.TextView tvRoomSendGiftCount, android.widget.TextView tvRoomSendGiftPeopleCount, android.widget.TextView tvRoomTurnover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvAttentionCount = tvAttentionCount;
    this.tvFansCount = tvFansCount;
    this.tvId = tvId;
    this.tvLiveTime = tvLiveTime;
    this.tvRoomSendGiftCount = tvRoomSendGiftCount;
    this.tvRoomSendGiftPeopleCount = tvRoomSendGiftPeopleCount;
    this.tvRoomTurnover = tvRoomTurnover;
  }

  /**
   * Supplies the default component and forwards to the four-argument overload.
   */
  @NonNull
  public static RoomDialogEndLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogEndLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library resolves room_dialog_end_live to the concrete class and runs its constructor on
    // the inflated tree.
    return ViewDataBinding.<RoomDialogEndLiveBinding>inflateInternal(inflater, R.layout.room_dialog_end_live, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static RoomDialogEndLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogEndLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the inflated root free of any container.
    return ViewDataBinding.<RoomDialogEndLiveBinding>inflateInternal(inflater, R.layout.room_dialog_end_live, null, false, component);
  }

  /**
   * Binds to an existing room_dialog_end_live view tree instead of inflating a new one.
   */
  public static RoomDialogEndLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogEndLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on this layout id mapping to a subclass of this type.
    return (RoomDialogEndLiveBinding)bind(component, view, R.layout.room_dialog_end_live);
  }
}
