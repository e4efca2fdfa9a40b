/*
 * Gives typed access to the room_dialog_change_pw layout: the ImageView ivClose and pwCode, an
 * SmsConfirmationView from the smsconfirmationview library. Both are fixed once the binding is
 * built. Instances come from inflate, which creates the views, or from bind, which wraps existing
 * ones. The overloads without a component add DataBindingUtil.getDefaultComponent() and forward to
 * the component-taking versions. Those pass R.layout.room_dialog_change_pw to ViewDataBinding and
 * cast the result.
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
 * Binding for R.layout.room_dialog_change_pw. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogChangePwBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.fraggjkee.smsconfirmationview.SmsConfirmationView pwCode;

  /**
   * The implementation passes slot 1 as ivClose and slot 2 as pwCode, in this parameter order.
   */
  protected RoomDialogChangePwBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, com.fraggjkee.smsconfirmationview.SmsConfirmationView pwCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.pwCode = pwCode;
  }

  @NonNull
  public static RoomDialogChangePwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogChangePwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<RoomDialogChangePwBinding>inflateInternal(inflater, R.layout.room_dialog_change_pw, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogChangePwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogChangePwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomDialogChangePwBinding>inflateInternal(inflater, R.layout.room_dialog_change_pw, null, false, component);
  }

  public static RoomDialogChangePwBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogChangePwBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base call chooses the binding by layout id, so the cast holds for views of
    // room_dialog_change_pw.
    return (RoomDialogChangePwBinding)bind(component, view, R.layout.room_dialog_change_pw);
  }
}
