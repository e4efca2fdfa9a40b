/*
 * Typed entry point for the room_dialog_enter_pw layout. It has no view fields, so the views are
 * reachable only from the root returned by getRoot(). Overloads without a component add
 * DataBindingUtil's default component, and the others pass this layout id to
 * ViewDataBinding.inflateInternal. bind covers a view tree that already exists.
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
 * Binding for R.layout.room_dialog_enter_pw. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogEnterPwBinding extends ViewDataBinding {
  /**
   * Accepts only the base arguments, because there are no views to store.
   */
  protected RoomDialogEnterPwBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether root becomes the parent or only supplies layout parameters.
   */
  @NonNull
  public static RoomDialogEnterPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogEnterPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library maps room_dialog_enter_pw to the concrete class and constructs it over the
    // inflated tree.
    return ViewDataBinding.<RoomDialogEnterPwBinding>inflateInternal(inflater, R.layout.room_dialog_enter_pw, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to provide layout parameters.
   */
  @NonNull
  public static RoomDialogEnterPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogEnterPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomDialogEnterPwBinding>inflateInternal(inflater, R.layout.room_dialog_enter_pw, null, false, component);
  }

  /**
   * Wraps an already inflated room_dialog_enter_pw tree.
   */
  public static RoomDialogEnterPwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogEnterPwBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library maps this layout id to a subclass of this type.
    return (RoomDialogEnterPwBinding)bind(component, view, R.layout.room_dialog_enter_pw);
  }
}
