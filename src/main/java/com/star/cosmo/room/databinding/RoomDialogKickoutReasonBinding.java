/*
 * Gives typed access to the six TextViews of the room_dialog_kickout_reason layout, along with the
 * static ways to obtain its binding. Inflate overloads without a component add DataBindingUtil's
 * default component and forward to ViewDataBinding.inflateInternal with this layout id, while bind
 * wraps an existing tree. The constructor stores each view it receives from a concrete subclass in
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
 * Binding for R.layout.room_dialog_kickout_reason. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogKickoutReasonBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, tvAttack through tvTooYound, which is also the constructor's
   * parameter order.
   */
  @NonNull
  public final android.widget.TextView tvAttack;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvIllegal;

  @NonNull
  public final android.widget.TextView tvMalevolence;

  @NonNull
  public final android.widget.TextView tvOther;

  @NonNull
  public final android.widget.TextView tvTooYound;

  /**
   * All six parameters are TextViews, so an argument order that differs from the field order still
   * compiles and links each field to the wrong view.
   */
  protected RoomDialogKickoutReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAttack, android.widget.TextView tvCancel, android.widget.TextView tvIllegal, android.widget.TextView tvMalevolence, android.widget.TextView tvOther, android.widget.TextView tvTooYound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAttack = tvAttack;
    this.tvCancel = tvCancel;
    this.tvIllegal = tvIllegal;
    this.tvMalevolence = tvMalevolence;
    this.tvOther = tvOther;
    this.tvTooYound = tvTooYound;
  }

  /**
   * Forwards with the default component; root becomes the parent only if attachToRoot is true.
   */
  @NonNull
  public static RoomDialogKickoutReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogKickoutReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library resolves the layout id to the concrete binding and runs its constructor.
    return ViewDataBinding.<RoomDialogKickoutReasonBinding>inflateInternal(inflater, R.layout.room_dialog_kickout_reason, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static RoomDialogKickoutReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogKickoutReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomDialogKickoutReasonBinding>inflateInternal(inflater, R.layout.room_dialog_kickout_reason, null, false, component);
  }

  /**
   * For a room_dialog_kickout_reason tree that was already inflated.
   */
  public static RoomDialogKickoutReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogKickoutReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if this layout id maps to a subclass of this type.
    return (RoomDialogKickoutReasonBinding)bind(component, view, R.layout.room_dialog_kickout_reason);
  }
}
