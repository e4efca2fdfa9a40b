/*
 * Gives typed access to the room_dialog_box_obtain layout: a LinearLayout contentView, a
 * RecyclerView rvList and a TextView tvTotalValue, all fixed at construction. Bindings are
 * obtained through inflate, which builds new views, or through bind, which wraps views already
 * inflated. The overloads that lack a component use DataBindingUtil.getDefaultComponent() and
 * forward to the component-taking ones. Those pass R.layout.room_dialog_box_obtain to
 * ViewDataBinding and cast the result.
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
 * Binding for R.layout.room_dialog_box_obtain. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogBoxObtainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout contentView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvTotalValue;

  /**
   * contentView is given slot 0, the same view the implementation keeps as its root LinearLayout
   * field.
   */
  protected RoomDialogBoxObtainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout contentView, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvTotalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.rvList = rvList;
    this.tvTotalValue = tvTotalValue;
  }

  @NonNull
  public static RoomDialogBoxObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogBoxObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id and parent go to inflateInternal; whether the view is added to root follows
    // attachToRoot.
    return ViewDataBinding.<RoomDialogBoxObtainBinding>inflateInternal(inflater, R.layout.room_dialog_box_obtain, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogBoxObtainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogBoxObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomDialogBoxObtainBinding>inflateInternal(inflater, R.layout.room_dialog_box_obtain, null, false, component);
  }

  public static RoomDialogBoxObtainBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogBoxObtainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base call picks the binding by layout id, so the cast holds only for a view of
    // room_dialog_box_obtain.
    return (RoomDialogBoxObtainBinding)bind(component, view, R.layout.room_dialog_box_obtain);
  }
}
