/*
 * Ties the room_dialog_user_score layout to UserScoreBinding, which takes a RecyclerView and a
 * TextView through its constructor; this class adds no fields of its own. Inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to those taking one. Those call
 * ViewDataBinding.inflateInternal with this layout's id. bind attaches to a view inflated
 * elsewhere. The results are cast to this class rather than to UserScoreBinding.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.room.R;

import databinding.UserScoreBinding;

/**
 * Binding for R.layout.room_dialog_user_score. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogUserScoreBinding extends UserScoreBinding {
  /**
   * Forwards both views unchanged to UserScoreBinding, in the order rvList then tvTitle.
   */
  protected RoomDialogUserScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount, rvList, tvTitle);
  }

  @NonNull
  public static RoomDialogUserScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters and
    // permits null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogUserScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach this call or the overload below with
    // R.layout.room_dialog_user_score.
    return ViewDataBinding.<RoomDialogUserScoreBinding>inflateInternal(inflater, R.layout.room_dialog_user_score, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogUserScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogUserScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view has no parent layout parameters and stays detached.
    return ViewDataBinding.<RoomDialogUserScoreBinding>inflateInternal(inflater, R.layout.room_dialog_user_score, null, false, component);
  }

  public static RoomDialogUserScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogUserScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Checks the view against this layout id and casts the binding to this type.
    return (RoomDialogUserScoreBinding)bind(component, view, R.layout.room_dialog_user_score);
  }
}
