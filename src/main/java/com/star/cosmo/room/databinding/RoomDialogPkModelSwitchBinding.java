/*
 * Gives typed entry points to the room_dialog_pk_model_switch layout, which exposes no view
 * fields. The inflate and bind overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the overloads that take one. Those overloads pass the layout id
 * to ViewDataBinding, which creates and returns the concrete subclass typed as this class.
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
 * Binding for R.layout.room_dialog_pk_model_switch. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogPkModelSwitchBinding extends ViewDataBinding {
  protected RoomDialogPkModelSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RoomDialogPkModelSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogPkModelSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root is used only
    // for layout parameters and the tree stays detached.
    return ViewDataBinding.<RoomDialogPkModelSwitchBinding>inflateInternal(inflater, R.layout.room_dialog_pk_model_switch, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogPkModelSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogPkModelSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller receives a detached root and must attach it
    // itself.
    return ViewDataBinding.<RoomDialogPkModelSwitchBinding>inflateInternal(inflater, R.layout.room_dialog_pk_model_switch, null, false, component);
  }

  public static RoomDialogPkModelSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogPkModelSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of creating one. The library result is cast to
    // this type.
    return (RoomDialogPkModelSwitchBinding)bind(component, view, R.layout.room_dialog_pk_model_switch);
  }
}
