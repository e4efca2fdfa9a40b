/*
 * Gives typed access to twenty-seven views of the room_dialog_game_singing layout through final
 * fields set once by the protected constructor. The fields include two FrameLayouts, seven
 * LinearLayouts, fifteen ImageViews, a ProgressBar, an SVGAImageView and a TextView. The public
 * inflate overloads supply DataBindingUtil's default component and defer to deprecated overloads
 * that hand this layout's id to ViewDataBinding.inflateInternal. bind wraps a view already
 * inflated from the layout. Callers reach the views through these fields instead of looking them
 * up by id.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.room.R;

public abstract class RoomDialogGameSingingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBg;

  /**
   * Typed as LinearLayout even though the other fl-prefixed fields are FrameLayouts, so it
   * arranges its children linearly.
   */
  @NonNull
  public final LinearLayout flBtn;

  @NonNull
  public final FrameLayout flProgress;

  /**
   * iv1, iv10 and iv100 are plain ImageViews; nothing here ties them to a numeric value.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv100;

  @NonNull
  public final ImageView ivAdvanced;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ImageView ivPool;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llSingingBtn;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout llTop;

  /**
   * ProgressBar.setProgress clamps values outside the bar's min and max, so out-of-range input
   * does not throw.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * A view from the svgaplayer library that plays SVGA animations. It is a different type from
   * swAnim, which is a plain ImageView.
   */
  @NonNull
  public final SVGAImageView svAnim;

  /**
   * Both sw-prefixed fields are ordinary ImageViews, not switch widgets.
   */
  @NonNull
  public final ImageView swAnim;

  @NonNull
  public final ImageView swRank;

  @NonNull
  public final TextView tvBalance;

  /**
   * The twenty-seven views must be passed in this alphabetical order. Fifteen of them are
   * ImageViews, so a misordered argument would compile and silently bind the wrong view.
   */
  protected RoomDialogGameSingingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBg, LinearLayout flBtn, FrameLayout flProgress,
      ImageView iv1, ImageView iv10, ImageView iv100, ImageView ivAdvanced, ImageView ivBg,
      ImageView ivClose, ImageView ivCoin, ImageView ivNormal, ImageView ivPool, ImageView ivRank,
      ImageView ivRecord, ImageView ivRule, ImageView ivTitle, LinearLayout llBalance,
      LinearLayout llContent, LinearLayout llLeft, LinearLayout llSingingBtn,
      LinearLayout llSwitch, LinearLayout llTop, ProgressBar progressBar, SVGAImageView svAnim,
      ImageView swAnim, ImageView swRank, TextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBg = flBg;
    this.flBtn = flBtn;
    this.flProgress = flProgress;
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv100 = iv100;
    this.ivAdvanced = ivAdvanced;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivCoin = ivCoin;
    this.ivNormal = ivNormal;
    this.ivPool = ivPool;
    this.ivRank = ivRank;
    this.ivRecord = ivRecord;
    this.ivRule = ivRule;
    this.ivTitle = ivTitle;
    this.llBalance = llBalance;
    this.llContent = llContent;
    this.llLeft = llLeft;
    this.llSingingBtn = llSingingBtn;
    this.llSwitch = llSwitch;
    this.llTop = llTop;
    this.progressBar = progressBar;
    this.svAnim = svAnim;
    this.swAnim = swAnim;
    this.swRank = swRank;
    this.tvBalance = tvBalance;
  }

  @NonNull
  public static RoomDialogGameSingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogGameSingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters and the returned
    // tree stays detached.
    return ViewDataBinding.<RoomDialogGameSingingBinding>inflateInternal(inflater, R.layout.room_dialog_game_singing, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogGameSingingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogGameSingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root receives no container layout parameters and is not
    // attached.
    return ViewDataBinding.<RoomDialogGameSingingBinding>inflateInternal(inflater, R.layout.room_dialog_game_singing, null, false, component);
  }

  public static RoomDialogGameSingingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogGameSingingBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout rather than inflating a new
    // one.
    return (RoomDialogGameSingingBinding)bind(component, view, R.layout.room_dialog_game_singing);
  }
}
