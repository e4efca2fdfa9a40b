/*
 * Gives typed access to the thirteen TextViews of the room_dialog_config layout and supplies the
 * static ways to get a binding for it. The inflate overloads without a component fill in
 * DataBindingUtil's default component and forward, and the others hand this layout id to
 * ViewDataBinding.inflateInternal. bind wraps a view tree that was already inflated. The abstract
 * class only stores the views; a concrete subclass finds them and passes them to the constructor.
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
 * Binding for R.layout.room_dialog_config. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogConfigBinding extends ViewDataBinding {
  /**
   * The thirteen fields are in alphabetical order of name, which is also the order the constructor
   * takes them. Each is assigned once there and cannot be replaced.
   */
  @NonNull
  public final android.widget.TextView tvRelation;

  @NonNull
  public final android.widget.TextView tvRoomBg;

  @NonNull
  public final android.widget.TextView tvRoomDismiss;

  @NonNull
  public final android.widget.TextView tvRoomEffect;

  @NonNull
  public final android.widget.TextView tvRoomInfo;

  @NonNull
  public final android.widget.TextView tvRoomLock;

  @NonNull
  public final android.widget.TextView tvRoomManager;

  @NonNull
  public final android.widget.TextView tvRoomManagerScren;

  @NonNull
  public final android.widget.TextView tvRoomMic;

  @NonNull
  public final android.widget.TextView tvRoomMicCount;

  @NonNull
  public final android.widget.TextView tvRoomMin;

  @NonNull
  public final android.widget.TextView tvRoomMixer;

  @NonNull
  public final android.widget.TextView tvRoomPlayer;

  /**
   * Views arrive by position, and all thirteen share the type TextView. Passing two in the wrong
   * order still compiles and ties each field to the wrong view.
   */
  protected RoomDialogConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvRelation, android.widget.TextView tvRoomBg, android.widget.TextView tvRoomDismiss, android.widget.TextView tvRoomEffect, android.widget.TextView tvRoomInfo, android.widget.TextView tvRoomLock, android.widget.TextView tvRoomManager, android.widget.TextView tvRoomManagerScren, android.widget.TextView tvRoomMic, android.widget.TextView tvRoomMicCount, android.widget.TextView tvRoomMin, android.widget.TextView tvRoomMixer, android.widget.TextView tvRoomPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRelation = tvRelation;
    this.tvRoomBg = tvRoomBg;
    this.tvRoomDismiss = tvRoomDismiss;
    this.tvRoomEffect = tvRoomEffect;
    this.tvRoomInfo = tvRoomInfo;
    this.tvRoomLock = tvRoomLock;
    this.tvRoomManager = tvRoomManager;
    this.tvRoomManagerScren = tvRoomManagerScren;
    this.tvRoomMic = tvRoomMic;
    this.tvRoomMicCount = tvRoomMicCount;
    this.tvRoomMin = tvRoomMin;
    this.tvRoomMixer = tvRoomMixer;
    this.tvRoomPlayer = tvRoomPlayer;
  }

  /**
   * root supplies layout parameters, and becomes the inflated tree's parent only when attachToRoot
   * is true.
   */
  @NonNull
  public static RoomDialogConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogConfigBinding>inflateInternal(inflater, R.layout.room_dialog_config, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static RoomDialogConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomDialogConfigBinding>inflateInternal(inflater, R.layout.room_dialog_config, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from room_dialog_config instead of inflating a new one.
   */
  public static RoomDialogConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the library maps this layout id to a subclass of this type.
    return (RoomDialogConfigBinding)bind(component, view, R.layout.room_dialog_config);
  }
}
