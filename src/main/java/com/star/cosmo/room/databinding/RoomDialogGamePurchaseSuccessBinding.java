/*
 * Gives typed access to seven views of the room_dialog_game_purchase_success layout: two
 * ImageViews, two ShapeableImageViews and three TextViews. The protected constructor assigns each
 * once to a final field. The public inflate overloads supply DataBindingUtil's default component
 * and pass to deprecated overloads that give this layout's id to ViewDataBinding.inflateInternal.
 * bind instead wraps a view already inflated from the layout.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.room.R;

public abstract class RoomDialogGamePurchaseSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final ShapeableImageView ivGoods2;

  /**
   * A TextView, like ivTimes, despite the iv prefix.
   */
  @NonNull
  public final TextView ivSingingTimes;

  @NonNull
  public final TextView ivTimes;

  @NonNull
  public final TextView tvGoods;

  /**
   * Views must arrive in this alphabetical order. The three TextViews share a type, so a swap
   * would compile but fill the wrong fields.
   */
  protected RoomDialogGamePurchaseSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivContinue, ShapeableImageView ivGoods,
      ShapeableImageView ivGoods2, TextView ivSingingTimes, TextView ivTimes, TextView tvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivContinue = ivContinue;
    this.ivGoods = ivGoods;
    this.ivGoods2 = ivGoods2;
    this.ivSingingTimes = ivSingingTimes;
    this.ivTimes = ivTimes;
    this.tvGoods = tvGoods;
  }

  @NonNull
  public static RoomDialogGamePurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogGamePurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the result stays detached.
    return ViewDataBinding.<RoomDialogGamePurchaseSuccessBinding>inflateInternal(inflater, R.layout.room_dialog_game_purchase_success, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogGamePurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogGamePurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so no container layout parameters are applied.
    return ViewDataBinding.<RoomDialogGamePurchaseSuccessBinding>inflateInternal(inflater, R.layout.room_dialog_game_purchase_success, null, false, component);
  }

  public static RoomDialogGamePurchaseSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogGamePurchaseSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating a new tree.
    return (RoomDialogGamePurchaseSuccessBinding)bind(component, view, R.layout.room_dialog_game_purchase_success);
  }
}
