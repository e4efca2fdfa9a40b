/*
 * Holds typed references to the room_dialog_relation_result layout, exposing eight id-bearing
 * views: four ImageViews and four TextViews. Each is a final field set once in the constructor.
 * Static inflate and bind overloads fill in DataBindingUtil's default component when none is
 * given. They then pass the layout id to ViewDataBinding, which creates the concrete subclass and
 * returns it as this type.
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
 * Binding for R.layout.room_dialog_relation_result. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogRelationResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivHeart;

  @NonNull
  public final android.widget.ImageView ivLeft;

  @NonNull
  public final android.widget.ImageView ivRight;

  @NonNull
  public final android.widget.TextView tvNameLeft;

  @NonNull
  public final android.widget.TextView tvNameRight;

  @NonNull
  public final android.widget.TextView tvResult;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Views arrive in field-name order. The four ImageViews share a type, as do the four TextViews,
   * so a swap within either group compiles but binds the wrong view. ivLeft and ivRight, like
   * tvNameLeft and tvNameRight, are separate fields filled from separate slots.
   */
  protected RoomDialogRelationResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.ImageView ivHeart, android.widget.ImageView ivLeft, android.widget.ImageView ivRight, android.widget.TextView tvNameLeft, android.widget.TextView tvNameRight, android.widget.TextView tvResult, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivHeart = ivHeart;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RoomDialogRelationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogRelationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RoomDialogRelationResultBinding>inflateInternal(inflater, R.layout.room_dialog_relation_result, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogRelationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogRelationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<RoomDialogRelationResultBinding>inflateInternal(inflater, R.layout.room_dialog_relation_result, null, false, component);
  }

  public static RoomDialogRelationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogRelationResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated rather than inflating one. The result is cast to this
    // type.
    return (RoomDialogRelationResultBinding)bind(component, view, R.layout.room_dialog_relation_result);
  }
}
