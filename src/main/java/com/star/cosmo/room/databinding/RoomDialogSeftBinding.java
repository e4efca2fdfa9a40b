/*
 * Gives typed access to seven views of the room_dialog_seft layout: five TextViews and two plain
 * Views, vCountDown and vRecount. It also offers static ways to obtain a binding for that layout.
 * The inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to those
 * with one. Those call ViewDataBinding.inflateInternal with this layout's id. bind attaches to a
 * view that was inflated elsewhere. A subclass supplies the views once through the protected
 * constructor.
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
 * Binding for R.layout.room_dialog_seft. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogSeftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvCountDown;

  @NonNull
  public final android.widget.TextView tvLeaveSeat;

  @NonNull
  public final android.widget.TextView tvMic;

  @NonNull
  public final android.widget.TextView tvRecount;

  /**
   * Typed only as View, so callers get no TextView methods on it, unlike tvCountDown.
   */
  @NonNull
  public final android.view.View vCountDown;

  @NonNull
  public final android.view.View vRecount;

  /**
   * Parameter order is tvCancel, tvCountDown, tvLeaveSeat, tvMic, tvRecount, vCountDown, vRecount.
   * The five TextViews share a type, so a swap among them compiles and silently binds the wrong
   * view.
   */
  protected RoomDialogSeftBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvCountDown, android.widget.TextView tvLeaveSeat, android.widget.TextView tvMic, android.widget.TextView tvRecount, android.view.View vCountDown, android.view.View vRecount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCountDown = tvCountDown;
    this.tvLeaveSeat = tvLeaveSeat;
    this.tvMic = tvMic;
    this.tvRecount = tvRecount;
    this.vCountDown = vCountDown;
    this.vRecount = vRecount;
  }

  @NonNull
  public static RoomDialogSeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters and
    // allows null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogSeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach this call or the one below with R.layout.room_dialog_seft.
    return ViewDataBinding.<RoomDialogSeftBinding>inflateInternal(inflater, R.layout.room_dialog_seft, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogSeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogSeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated view gets no parent layout parameters and stays detached.
    return ViewDataBinding.<RoomDialogSeftBinding>inflateInternal(inflater, R.layout.room_dialog_seft, null, false, component);
  }

  public static RoomDialogSeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogSeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the view up against this layout id and casts the binding returned.
    return (RoomDialogSeftBinding)bind(component, view, R.layout.room_dialog_seft);
  }
}
