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
 * Binding for R.layout.room_dialog_game_box_purchase_coin. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogGameBoxPurchaseCoinBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etInputNum;

  @NonNull
  public final android.widget.FrameLayout ffRoot2;

  @NonNull
  public final android.widget.ImageView ivAdd;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivGoods;

  @NonNull
  public final android.widget.ImageView ivGoods2;

  @NonNull
  public final android.widget.ImageView ivMinus;

  @NonNull
  public final android.widget.ImageView ivPurchase;

  @NonNull
  public final android.widget.TextView tvBalance;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvName2;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvNum2;

  protected RoomDialogGameBoxPurchaseCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etInputNum, android.widget.FrameLayout ffRoot2, android.widget.ImageView ivAdd, android.widget.ImageView ivClose, android.widget.ImageView ivGoods, android.widget.ImageView ivGoods2, android.widget.ImageView ivMinus, android.widget.ImageView ivPurchase, android.widget.TextView tvBalance, android.widget.TextView tvName, android.widget.TextView tvName2, android.widget.TextView tvNum, android.widget.TextView tvNum2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputNum = etInputNum;
    this.ffRoot2 = ffRoot2;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivGoods = ivGoods;
    this.ivGoods2 = ivGoods2;
    this.ivMinus = ivMinus;
    this.ivPurchase = ivPurchase;
    this.tvBalance = tvBalance;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvNum = tvNum;
    this.tvNum2 = tvNum2;
  }

  @NonNull
  public static RoomDialogGameBoxPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogGameBoxPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogGameBoxPurchaseCoinBinding>inflateInternal(inflater, R.layout.room_dialog_game_box_purchase_coin, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogGameBoxPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogGameBoxPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomDialogGameBoxPurchaseCoinBinding>inflateInternal(inflater, R.layout.room_dialog_game_box_purchase_coin, null, false, component);
  }

  public static RoomDialogGameBoxPurchaseCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogGameBoxPurchaseCoinBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoomDialogGameBoxPurchaseCoinBinding)bind(component, view, R.layout.room_dialog_game_box_purchase_coin);
  }
}
