/*
 * Declares the binding type for a dialog layout with two TextViews, plus its static factories. The
 * inflate overloads inflate this layout through ViewDataBinding.inflateInternal. The bind
 * overloads wrap an existing view through ViewDataBinding.bind and cast the result. Overloads
 * without a component use DataBindingUtil's default one.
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
 * Binding for R.layout.room_dialog_mic_count. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogMicCountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCleanAll;

  @NonNull
  public final android.widget.TextView tvSwitch;

  /**
   * The view fields are final and set only here, from the views the subclass looked up. The
   * parameter order is tvCleanAll then tvSwitch, whatever order the layout uses.
   */
  protected RoomDialogMicCountBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCleanAll, android.widget.TextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCleanAll = tvCleanAll;
    this.tvSwitch = tvSwitch;
  }

  @NonNull
  public static RoomDialogMicCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogMicCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RoomDialogMicCountBinding>inflateInternal(inflater, R.layout.room_dialog_mic_count, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogMicCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogMicCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomDialogMicCountBinding>inflateInternal(inflater, R.layout.room_dialog_mic_count, null, false, component);
  }

  /**
   * Gets the binding for a root view already inflated from this layout and casts it to this type.
   */
  public static RoomDialogMicCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogMicCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomDialogMicCountBinding)bind(component, view, R.layout.room_dialog_mic_count);
  }
}
