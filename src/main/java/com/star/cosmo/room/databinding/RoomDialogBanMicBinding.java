/*
 * Gives typed access to the room_dialog_ban_mic layout and its two TextViews, tvEnable and
 * tvCancel, which are fixed once the binding is built. Bindings come from the static inflate
 * methods, which create new views, or from bind, which wraps views that already exist. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking ones. Those pass R.layout.room_dialog_ban_mic to ViewDataBinding and return the
 * concrete binding it creates.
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
 * Binding for R.layout.room_dialog_ban_mic. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogBanMicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvEnable;

  /**
   * Views arrive in parameter order, tvCancel then tvEnable; the implementation must pass its
   * array slots in the same order, or the fields get each other's views.
   */
  protected RoomDialogBanMicBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvEnable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvEnable = tvEnable;
  }

  @NonNull
  public static RoomDialogBanMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogBanMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RoomDialogBanMicBinding>inflateInternal(inflater, R.layout.room_dialog_ban_mic, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogBanMicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogBanMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomDialogBanMicBinding>inflateInternal(inflater, R.layout.room_dialog_ban_mic, null, false, component);
  }

  public static RoomDialogBanMicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogBanMicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one; the cast holds
    // only for a room_dialog_ban_mic view.
    return (RoomDialogBanMicBinding)bind(component, view, R.layout.room_dialog_ban_mic);
  }
}
