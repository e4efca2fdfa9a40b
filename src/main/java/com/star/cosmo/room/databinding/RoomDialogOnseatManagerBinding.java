/*
 * Declares the binding type for a dialog layout of eight TextViews and five plain Views, plus the
 * static factories that create it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id. Every bind overload ends in ViewDataBinding.bind, which returns the binding
 * for an already inflated view, cast to this type. Overloads without a component fill in
 * DataBindingUtil's default one.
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
 * Binding for R.layout.room_dialog_onseat_manager. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogOnseatManagerBinding extends ViewDataBinding {
  /**
   * The TextViews come first and the plain Views after, each group in alphabetical order, matching
   * the constructor parameters.
   */
  @NonNull
  public final android.widget.TextView tvBanMic;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvCheckInfo;

  @NonNull
  public final android.widget.TextView tvCountDown;

  @NonNull
  public final android.widget.TextView tvKickout;

  @NonNull
  public final android.widget.TextView tvLeaveSeat;

  @NonNull
  public final android.widget.TextView tvRecount;

  @NonNull
  public final android.widget.TextView tvSetManager;

  /**
   * These five are typed as plain View, so only View methods such as setVisibility are available
   * without a cast.
   */
  @NonNull
  public final android.view.View vBanMic;

  @NonNull
  public final android.view.View vCountDown;

  @NonNull
  public final android.view.View vKickout;

  @NonNull
  public final android.view.View vLeaveSeat;

  @NonNull
  public final android.view.View vSetManager;

  /**
   * Thirteen views are passed by position. Swapping two arguments of the same type would still
   * compile but wire the wrong view, so subclasses must keep this order.
   */
  protected RoomDialogOnseatManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvBanMic, android.widget.TextView tvCancel, android.widget.TextView tvCheckInfo, android.widget.TextView tvCountDown, android.widget.TextView tvKickout, android.widget.TextView tvLeaveSeat, android.widget.TextView tvRecount, android.widget.TextView tvSetManager, android.view.View vBanMic, android.view.View vCountDown, android.view.View vKickout, android.view.View vLeaveSeat, android.view.View vSetManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBanMic = tvBanMic;
    this.tvCancel = tvCancel;
    this.tvCheckInfo = tvCheckInfo;
    this.tvCountDown = tvCountDown;
    this.tvKickout = tvKickout;
    this.tvLeaveSeat = tvLeaveSeat;
    this.tvRecount = tvRecount;
    this.tvSetManager = tvSetManager;
    this.vBanMic = vBanMic;
    this.vCountDown = vCountDown;
    this.vKickout = vKickout;
    this.vLeaveSeat = vLeaveSeat;
    this.vSetManager = vSetManager;
  }

  @NonNull
  public static RoomDialogOnseatManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogOnseatManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogOnseatManagerBinding>inflateInternal(inflater, R.layout.room_dialog_onseat_manager, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogOnseatManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogOnseatManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and not attached, so the caller must add it to a
    // container.
    return ViewDataBinding.<RoomDialogOnseatManagerBinding>inflateInternal(inflater, R.layout.room_dialog_onseat_manager, null, false, component);
  }

  /**
   * Wraps a root view already inflated from this layout instead of inflating a new one.
   */
  public static RoomDialogOnseatManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogOnseatManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomDialogOnseatManagerBinding)bind(component, view, R.layout.room_dialog_onseat_manager);
  }
}
