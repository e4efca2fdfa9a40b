/*
 * Holds typed references to the room_dialog_owner_seft layout, exposing four TextViews as final
 * fields set once in the constructor. Static inflate and bind overloads fill in DataBindingUtil's
 * default component when none is given. They then pass the layout id to ViewDataBinding, which
 * creates the concrete subclass and returns it cast to this type.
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
 * Binding for R.layout.room_dialog_owner_seft. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogOwnerSeftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvCountDown;

  @NonNull
  public final android.widget.TextView tvLeaveSeat;

  @NonNull
  public final android.widget.TextView tvMic;

  /**
   * Parameters arrive in field-name order. A subclass must pass each view in the matching
   * position: all four share the TextView type, so a swap would compile and silently bind the
   * wrong view.
   */
  protected RoomDialogOwnerSeftBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvCountDown, android.widget.TextView tvLeaveSeat, android.widget.TextView tvMic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCountDown = tvCountDown;
    this.tvLeaveSeat = tvLeaveSeat;
    this.tvMic = tvMic;
  }

  @NonNull
  public static RoomDialogOwnerSeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogOwnerSeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root is used only
    // for layout parameters.
    return ViewDataBinding.<RoomDialogOwnerSeftBinding>inflateInternal(inflater, R.layout.room_dialog_owner_seft, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogOwnerSeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogOwnerSeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<RoomDialogOwnerSeftBinding>inflateInternal(inflater, R.layout.room_dialog_owner_seft, null, false, component);
  }

  public static RoomDialogOwnerSeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogOwnerSeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated rather than creating one. The library's result is cast
    // to this type.
    return (RoomDialogOwnerSeftBinding)bind(component, view, R.layout.room_dialog_owner_seft);
  }
}
