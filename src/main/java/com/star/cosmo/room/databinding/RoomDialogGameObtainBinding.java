/*
 * Gives typed access to the views of the room_dialog_game_obtain layout. Five final view fields
 * are set once by the protected constructor, and the static inflate and bind methods are the only
 * ways to get an instance. The inflate overloads without a component fill in DataBindingUtil's
 * default component and pass to their deprecated counterparts, which hand this layout's id to
 * ViewDataBinding.inflateInternal. bind follows the same route through ViewDataBinding.bind.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.room.R;

public abstract class RoomDialogGameObtainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final LinearLayout roomLinearlayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Subclasses pass in views already found in the inflated tree. Each is stored in a final field,
   * so the references stay fixed for the life of the binding.
   */
  protected RoomDialogGameObtainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivClose, ImageView ivContinue, LinearLayout RoomLinearlayout,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivContinue = ivContinue;
    this.roomLinearlayout = RoomLinearlayout;
    this.rvList = rvList;
  }

  @NonNull
  public static RoomDialogGameObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogGameObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the returned
    // root view is left detached.
    return ViewDataBinding.<RoomDialogGameObtainBinding>inflateInternal(inflater, R.layout.room_dialog_game_obtain, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogGameObtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogGameObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached to one.
    return ViewDataBinding.<RoomDialogGameObtainBinding>inflateInternal(inflater, R.layout.room_dialog_game_obtain, null, false, component);
  }

  public static RoomDialogGameObtainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogGameObtainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return (RoomDialogGameObtainBinding)bind(component, view, R.layout.room_dialog_game_obtain);
  }
}
