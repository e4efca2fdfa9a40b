/*
 * Gives typed entry points to the room_dialog_order_list layout, which exposes no view fields.
 * Each inflate or bind overload either fills in DataBindingUtil's default component and delegates,
 * or passes the layout id to ViewDataBinding's inflateInternal or bind. Every route ends in the
 * library and returns the concrete subclass it creates, typed as this class.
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
 * Binding for R.layout.room_dialog_order_list. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogOrderListBinding extends ViewDataBinding {
  protected RoomDialogOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RoomDialogOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RoomDialogOrderListBinding>inflateInternal(inflater, R.layout.room_dialog_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and the caller must add its root to a
    // container.
    return ViewDataBinding.<RoomDialogOrderListBinding>inflateInternal(inflater, R.layout.room_dialog_order_list, null, false, component);
  }

  public static RoomDialogOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomDialogOrderListBinding)bind(component, view, R.layout.room_dialog_order_list);
  }
}
