/*
 * Gives typed access to the three TextViews of the room_dialog_report layout, along with static
 * ways to obtain a binding for it. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those hand the layout id
 * to ViewDataBinding.inflateInternal. The bind overloads do the same for a view that already
 * exists. A subclass supplies the views through the protected constructor, and the final fields
 * keep them for the binding's lifetime.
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
 * Binding for R.layout.room_dialog_report. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogReportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBan;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvReport;

  /**
   * Receives views the subclass has already found. _localFieldCount tells the base class how many
   * observable fields it must track, and RoomDialogReportBindingImpl passes 0.
   */
  protected RoomDialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvBan, android.widget.TextView tvCancel, android.widget.TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBan = tvBan;
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
  }

  @NonNull
  public static RoomDialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is what ties this factory to room_dialog_report; every inflate path ends
    // in this call or the one below.
    return ViewDataBinding.<RoomDialogReportBinding>inflateInternal(inflater, R.layout.room_dialog_report, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters and is attached
    // nowhere until the caller adds it.
    return ViewDataBinding.<RoomDialogReportBinding>inflateInternal(inflater, R.layout.room_dialog_report, null, false, component);
  }

  public static RoomDialogReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which layout the view should come from, and the result is
    // cast to this type.
    return (RoomDialogReportBinding)bind(component, view, R.layout.room_dialog_report);
  }
}
