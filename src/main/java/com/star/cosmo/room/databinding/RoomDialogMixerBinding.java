/*
 * Declares the binding type for a dialog layout with two FrameLayouts and two SwitchCompat
 * toggles, plus the static factories that create it. The inflate overloads inflate this layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap an already inflated view
 * through ViewDataBinding.bind. Forms without a component use DataBindingUtil's default one.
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
 * Binding for R.layout.room_dialog_mixer. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogMixerBinding extends ViewDataBinding {
  /**
   * These public final fields let callers reach the views directly, and the constructor sets each
   * one once.
   */
  @NonNull
  public final android.widget.FrameLayout flChat;

  @NonNull
  public final android.widget.FrameLayout flClean;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat scEarphone;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat scMuteAll;

  /**
   * Parameters come in field-name order, so the implementation must pass each view in the matching
   * position; for example, scEarphone is third.
   */
  protected RoomDialogMixerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flChat, android.widget.FrameLayout flClean, androidx.appcompat.widget.SwitchCompat scEarphone, androidx.appcompat.widget.SwitchCompat scMuteAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChat = flChat;
    this.flClean = flClean;
    this.scEarphone = scEarphone;
    this.scMuteAll = scMuteAll;
  }

  @NonNull
  public static RoomDialogMixerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogMixerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogMixerBinding>inflateInternal(inflater, R.layout.room_dialog_mixer, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogMixerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogMixerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller receives an unattached root view.
    return ViewDataBinding.<RoomDialogMixerBinding>inflateInternal(inflater, R.layout.room_dialog_mixer, null, false, component);
  }

  public static RoomDialogMixerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogMixerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomDialogMixerBinding)bind(component, view, R.layout.room_dialog_mixer);
  }
}
