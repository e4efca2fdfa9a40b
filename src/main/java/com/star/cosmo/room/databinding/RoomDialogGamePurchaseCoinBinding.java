/*
 * Gives typed access to eleven views of the room_dialog_game_purchase_coin layout: an EditText,
 * four ImageViews, two ShapeableImageViews and four TextViews. The protected constructor sets each
 * one once into a final field. Instances come only from the static methods. The inflate overloads
 * without a component fill in DataBindingUtil's default component and defer to the deprecated
 * overloads, which hand this layout's id to ViewDataBinding.inflateInternal. bind wraps an
 * existing view of the layout through ViewDataBinding.bind.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.room.R;

public abstract class RoomDialogGamePurchaseCoinBinding extends ViewDataBinding {
  /**
   * The only editable view here; getText() returns an Editable, not a String.
   */
  @NonNull
  public final EditText etInputNum;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivGoods and ivGoods2 are ShapeableImageViews, so they accept Material shape appearance
   * settings as well as images.
   */
  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final ShapeableImageView ivGoods2;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPurchase;

  /**
   * Typed as TextView despite the iv prefix, as is ivTimesDesc, so it takes text rather than an
   * image.
   */
  @NonNull
  public final TextView ivTimes;

  @NonNull
  public final TextView ivTimesDesc;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGoods;

  /**
   * Parameters follow the alphabetical field order. Several of them share a type, so passing two
   * views in the wrong order would still compile and silently bind the wrong views.
   */
  protected RoomDialogGamePurchaseCoinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInputNum, ImageView ivAdd, ImageView ivClose,
      ShapeableImageView ivGoods, ShapeableImageView ivGoods2, ImageView ivMinus,
      ImageView ivPurchase, TextView ivTimes, TextView ivTimesDesc, TextView tvBalance,
      TextView tvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputNum = etInputNum;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivGoods = ivGoods;
    this.ivGoods2 = ivGoods2;
    this.ivMinus = ivMinus;
    this.ivPurchase = ivPurchase;
    this.ivTimes = ivTimes;
    this.ivTimesDesc = ivTimesDesc;
    this.tvBalance = tvBalance;
    this.tvGoods = tvGoods;
  }

  @NonNull
  public static RoomDialogGamePurchaseCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogGamePurchaseCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the returned tree is not
    // attached.
    return ViewDataBinding.<RoomDialogGamePurchaseCoinBinding>inflateInternal(inflater, R.layout.room_dialog_game_purchase_coin, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogGamePurchaseCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogGamePurchaseCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root receives no container layout parameters.
    return ViewDataBinding.<RoomDialogGamePurchaseCoinBinding>inflateInternal(inflater, R.layout.room_dialog_game_purchase_coin, null, false, component);
  }

  public static RoomDialogGamePurchaseCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogGamePurchaseCoinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout.
    return (RoomDialogGamePurchaseCoinBinding)bind(component, view, R.layout.room_dialog_game_purchase_coin);
  }
}
