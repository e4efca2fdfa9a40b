/*
 * Gives typed access to the views of the room_dialog_webview layout. The inflate overloads build
 * the view tree and its binding in one step, and bind wraps a tree that was already inflated.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, and those hand this layout's id to ViewDataBinding. RoomDialogWebviewBindingImpl
 * fills webContainer through the protected constructor.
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
 * Binding for R.layout.room_dialog_webview. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogWebviewBinding extends ViewDataBinding {
  /**
   * The LinearLayout with id web_container, which RoomDialogWebviewBindingImpl takes from slot 1
   * of its bindings array.
   */
  @NonNull
  public final android.widget.LinearLayout webContainer;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * RoomDialogWebviewBindingImpl passes 0 because the layout binds no variables.
   */
  protected RoomDialogWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContainer = webContainer;
  }

  @NonNull
  public static RoomDialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogWebviewBinding>inflateInternal(inflater, R.layout.room_dialog_webview, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attach, so the view comes back without a parent or a container's layout
    // params.
    return ViewDataBinding.<RoomDialogWebviewBinding>inflateInternal(inflater, R.layout.room_dialog_webview, null, false, component);
  }

  public static RoomDialogWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's id.
    return (RoomDialogWebviewBinding)bind(component, view, R.layout.room_dialog_webview);
  }
}
