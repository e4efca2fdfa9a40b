/*
 * Declares the binding type for a dialog layout holding one RecyclerView, plus the static
 * factories that build it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's id. Both bind overloads end in ViewDataBinding.bind, and the result is cast to
 * this type. The overloads without a component pass DataBindingUtil's default one.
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
 * Binding for R.layout.room_dialog_message. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * Subclasses pass in the view they found, so rvList is set once here and never changes.
   */
  protected RoomDialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static RoomDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogMessageBinding>inflateInternal(inflater, R.layout.room_dialog_message, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached and
    // the caller must add it.
    return ViewDataBinding.<RoomDialogMessageBinding>inflateInternal(inflater, R.layout.room_dialog_message, null, false, component);
  }

  public static RoomDialogMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomDialogMessageBinding)bind(component, view, R.layout.room_dialog_message);
  }
}
