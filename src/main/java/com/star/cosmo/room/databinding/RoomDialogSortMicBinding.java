/*
 * Gives typed access to the single RecyclerView, rvList, of the room_dialog_sort_mic layout, and
 * static ways to obtain a binding for it. Component-free inflate overloads pass
 * DataBindingUtil.getDefaultComponent() to those taking a component. Those call
 * ViewDataBinding.inflateInternal with this layout's id. bind wraps a view that already exists.
 * The RecyclerView arrives through the protected constructor and stays in a final field.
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
 * Binding for R.layout.room_dialog_sort_mic. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogSortMicBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * The subclass passes the view it found in slot 1, together with a local field count of 0.
   */
  protected RoomDialogSortMicBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static RoomDialogSortMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogSortMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or below, always with R.layout.room_dialog_sort_mic.
    return ViewDataBinding.<RoomDialogSortMicBinding>inflateInternal(inflater, R.layout.room_dialog_sort_mic, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogSortMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogSortMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached and without parent layout parameters.
    return ViewDataBinding.<RoomDialogSortMicBinding>inflateInternal(inflater, R.layout.room_dialog_sort_mic, null, false, component);
  }

  public static RoomDialogSortMicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogSortMicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Matches the view against this layout id and casts the result.
    return (RoomDialogSortMicBinding)bind(component, view, R.layout.room_dialog_sort_mic);
  }
}
