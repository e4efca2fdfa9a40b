/*
 * Gives typed access to the two TextViews, tvClean and tvClose, of the room_dialog_screen_manager
 * layout, and static ways to obtain a binding for it. The component-free inflate overloads pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take a component. Those call
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads wrap a view that
 * already exists. A subclass provides both views through the protected constructor, and they never
 * change afterwards.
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
 * Binding for R.layout.room_dialog_screen_manager. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogScreenManagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvClean;

  @NonNull
  public final android.widget.TextView tvClose;

  /**
   * Both parameters are TextViews, so passing them in the wrong order compiles but binds tvClean
   * to the close view and the reverse.
   */
  protected RoomDialogScreenManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvClean, android.widget.TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClean = tvClean;
    this.tvClose = tvClose;
  }

  @NonNull
  public static RoomDialogScreenManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only lends layout
    // parameters and can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogScreenManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the overload below, always with
    // R.layout.room_dialog_screen_manager.
    return ViewDataBinding.<RoomDialogScreenManagerBinding>inflateInternal(inflater, R.layout.room_dialog_screen_manager, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogScreenManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogScreenManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated view has no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<RoomDialogScreenManagerBinding>inflateInternal(inflater, R.layout.room_dialog_screen_manager, null, false, component);
  }

  public static RoomDialogScreenManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogScreenManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is matched against this layout id, and the result is cast to this class.
    return (RoomDialogScreenManagerBinding)bind(component, view, R.layout.room_dialog_screen_manager);
  }
}
