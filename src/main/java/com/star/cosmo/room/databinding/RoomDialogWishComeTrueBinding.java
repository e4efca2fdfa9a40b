/*
 * Gives typed access to the four views of room_dialog_wish_come_true: two images (ivAvatar,
 * ivClose) and two texts (tvName, tvTotalValue). The inflate overloads build the tree and its
 * binding together, and bind wraps a tree that already exists. Overloads without a component
 * forward DataBindingUtil's default component to the deprecated overloads, which pass this
 * layout's id to ViewDataBinding. RoomDialogWishComeTrueBindingImpl supplies the four views
 * through the protected constructor.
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
 * Binding for R.layout.room_dialog_wish_come_true. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogWishComeTrueBinding extends ViewDataBinding {
  /**
   * View id iv_avatar, slot 2 in RoomDialogWishComeTrueBindingImpl's bindings array.
   */
  @NonNull
  public final android.widget.ImageView ivAvatar;

  /**
   * View id iv_close, slot 1.
   */
  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * View id tv_name, slot 3.
   */
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * View id tv_total_value, slot 4.
   */
  @NonNull
  public final android.widget.TextView tvTotalValue;

  /**
   * Parameters come in field order (ivAvatar, ivClose, tvName, tvTotalValue), which differs from
   * slot order, so the subclass must cast the slots in this order.
   */
  protected RoomDialogWishComeTrueBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAvatar, android.widget.ImageView ivClose, android.widget.TextView tvName, android.widget.TextView tvTotalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvName = tvName;
    this.tvTotalValue = tvTotalValue;
  }

  @NonNull
  public static RoomDialogWishComeTrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false uses root only for layout params; the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogWishComeTrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogWishComeTrueBinding>inflateInternal(inflater, R.layout.room_dialog_wish_come_true, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogWishComeTrueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogWishComeTrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no layout params from a container.
    return ViewDataBinding.<RoomDialogWishComeTrueBinding>inflateInternal(inflater, R.layout.room_dialog_wish_come_true, null, false, component);
  }

  public static RoomDialogWishComeTrueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogWishComeTrueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup uses this layout's id.
    return (RoomDialogWishComeTrueBinding)bind(component, view, R.layout.room_dialog_wish_come_true);
  }
}
