/*
 * Declares the binding type for a dialog layout with five TextViews, plus the static factories
 * that create it. Inflating goes through ViewDataBinding.inflateInternal with this layout id.
 * Binding an existing view goes through ViewDataBinding.bind and casts the result. The shorter
 * forms fill in DataBindingUtil's default component, so every call ends in one of the deprecated
 * forms that take an explicit component.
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
 * Binding for R.layout.room_dialog_mic_relation. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogMicRelationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMic;

  @NonNull
  public final android.widget.TextView tvRelation;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stores the five views the subclass passes in, in alphabetical parameter order: tvMic,
   * tvRelation, tvSave, tvTime, tvTitle.
   */
  protected RoomDialogMicRelationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvMic, android.widget.TextView tvRelation, android.widget.TextView tvSave, android.widget.TextView tvTime, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMic = tvMic;
    this.tvRelation = tvRelation;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RoomDialogMicRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogMicRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogMicRelationBinding>inflateInternal(inflater, R.layout.room_dialog_mic_relation, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogMicRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the result is not attached and gets no
    // parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogMicRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomDialogMicRelationBinding>inflateInternal(inflater, R.layout.room_dialog_mic_relation, null, false, component);
  }

  public static RoomDialogMicRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogMicRelationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomDialogMicRelationBinding)bind(component, view, R.layout.room_dialog_mic_relation);
  }
}
