/*
 * Declares the binding type for a dialog layout with two FrameLayouts and two ImageViews, plus the
 * static factories that create it. Inflate overloads go through ViewDataBinding.inflateInternal
 * with this layout id. Bind overloads go through ViewDataBinding.bind on an already inflated view.
 * Forms without a component use DataBindingUtil's default one.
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
 * Binding for R.layout.room_dialog_onseat_model. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogOnseatModelBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, so callers reach the views through these fields instead of
   * looking them up.
   */
  @NonNull
  public final android.widget.FrameLayout flApply;

  @NonNull
  public final android.widget.FrameLayout flFree;

  @NonNull
  public final android.widget.ImageView ivApplyCheck;

  @NonNull
  public final android.widget.ImageView ivFreeCheck;

  /**
   * Parameters follow field-name order (flApply, flFree, ivApplyCheck, ivFreeCheck), and the
   * implementation must match it.
   */
  protected RoomDialogOnseatModelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flApply, android.widget.FrameLayout flFree, android.widget.ImageView ivApplyCheck, android.widget.ImageView ivFreeCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flApply = flApply;
    this.flFree = flFree;
    this.ivApplyCheck = ivApplyCheck;
    this.ivFreeCheck = ivFreeCheck;
  }

  @NonNull
  public static RoomDialogOnseatModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogOnseatModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated view; if attachToRoot is true, that view is also added
    // to root.
    return ViewDataBinding.<RoomDialogOnseatModelBinding>inflateInternal(inflater, R.layout.room_dialog_onseat_model, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogOnseatModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogOnseatModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not applied until the caller
    // adds the view to a container.
    return ViewDataBinding.<RoomDialogOnseatModelBinding>inflateInternal(inflater, R.layout.room_dialog_onseat_model, null, false, component);
  }

  public static RoomDialogOnseatModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogOnseatModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomDialogOnseatModelBinding)bind(component, view, R.layout.room_dialog_onseat_model);
  }
}
