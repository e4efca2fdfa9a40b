/*
 * Exposes the six TextViews of the room_dialog_kickout_time layout and the static ways to get a
 * binding for it. Inflate overloads without a component add DataBindingUtil's default component
 * and forward to ViewDataBinding.inflateInternal with this layout id; bind wraps a tree that was
 * already inflated. A concrete subclass supplies the views, and the constructor keeps each one in
 * a final field.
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
 * Binding for R.layout.room_dialog_kickout_time. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogKickoutTimeBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, tvCancel through tvWeek, which matches the constructor's
   * parameter order.
   */
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvDay;

  @NonNull
  public final android.widget.TextView tvHour;

  @NonNull
  public final android.widget.TextView tvMin;

  @NonNull
  public final android.widget.TextView tvMonth;

  @NonNull
  public final android.widget.TextView tvWeek;

  /**
   * Every parameter is a TextView, so passing the views in another order compiles silently and
   * wires tvDay, tvHour and the rest to the wrong views.
   */
  protected RoomDialogKickoutTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvDay, android.widget.TextView tvHour, android.widget.TextView tvMin, android.widget.TextView tvMonth, android.widget.TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
  }

  /**
   * Uses the default component. root becomes the parent only when attachToRoot is true; otherwise
   * it only lends layout parameters.
   */
  @NonNull
  public static RoomDialogKickoutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogKickoutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library maps room_dialog_kickout_time to the concrete binding class and builds it over
    // the inflated tree.
    return ViewDataBinding.<RoomDialogKickoutTimeBinding>inflateInternal(inflater, R.layout.room_dialog_kickout_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root unattached.
   */
  @NonNull
  public static RoomDialogKickoutTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogKickoutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomDialogKickoutTimeBinding>inflateInternal(inflater, R.layout.room_dialog_kickout_time, null, false, component);
  }

  /**
   * Wraps a room_dialog_kickout_time tree that already exists instead of inflating a new one.
   */
  public static RoomDialogKickoutTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogKickoutTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on this layout id mapping to a subclass of this type.
    return (RoomDialogKickoutTimeBinding)bind(component, view, R.layout.room_dialog_kickout_time);
  }
}
