/*
 * Gives typed access to the room_dialog_anchor_manager layout, which declares no view fields of
 * its own; the only view reachable is the root held by ViewDataBinding. Bindings come from the
 * static inflate and bind methods. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking ones. Those pass
 * R.layout.room_dialog_anchor_manager to the base class and return the concrete binding it builds.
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
 * Binding for R.layout.room_dialog_anchor_manager. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogAnchorManagerBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding as the number of observed fields; the
   * implementation passes 0.
   */
  protected RoomDialogAnchorManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RoomDialogAnchorManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; callers that need their own DataBindingComponent use
    // the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogAnchorManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and adds it there only when attachToRoot is
    // true; the layout id fixes which binding type comes back.
    return ViewDataBinding.<RoomDialogAnchorManagerBinding>inflateInternal(inflater, R.layout.room_dialog_anchor_manager, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogAnchorManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is inflated detached: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogAnchorManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomDialogAnchorManagerBinding>inflateInternal(inflater, R.layout.room_dialog_anchor_manager, null, false, component);
  }

  public static RoomDialogAnchorManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogAnchorManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base call chooses the binding by this layout id, so the cast holds for a view inflated
    // from room_dialog_anchor_manager.
    return (RoomDialogAnchorManagerBinding)bind(component, view, R.layout.room_dialog_anchor_manager);
  }
}
