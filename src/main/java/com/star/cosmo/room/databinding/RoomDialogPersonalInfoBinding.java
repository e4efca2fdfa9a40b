/*
 * Holds typed references to the room_dialog_personal_info layout, exposing its 25 id-bearing views
 * as final fields assigned once in the constructor. The field types mix platform widgets with
 * LevelTextView, GenderLevelLabel, PrettyNumLabel, ShapeableImageView, RecyclerView and
 * SVGAImageView, so callers reach those types without casting. Static inflate and bind overloads
 * supply DataBindingUtil's default component when none is passed. They then hand the layout id to
 * ViewDataBinding, which builds the concrete subclass.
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
 * Binding for R.layout.room_dialog_personal_info. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogPersonalInfoBinding extends ViewDataBinding {
  /**
   * Has the same LevelTextView type as personalLevelText. The two differ only by the view id they
   * were mapped from.
   */
  @NonNull
  public final com.star.cosmo.common.view.LevelTextView anchorLevelText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGiftwall;

  /**
   * Kept as its own field although it is a ConstraintLayout like clGiftwall. The layout's root is
   * a separate ConstraintLayout, held only by the concrete subclass as mboundView0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final com.star.cosmo.common.view.GenderLevelLabel glLabel;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView imgHead;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.TextView lighton;

  @NonNull
  public final android.widget.LinearLayout llGiftwall;

  @NonNull
  public final android.widget.LinearLayout llPnl;

  @NonNull
  public final android.widget.LinearLayout llRelation;

  /**
   * Declared as a plain View, so a caller must cast it to use anything beyond View methods.
   */
  @NonNull
  public final android.view.View nsView;

  @NonNull
  public final com.star.cosmo.common.view.LevelTextView personalLevelText;

  @NonNull
  public final com.star.cosmo.common.view.PrettyNumLabel pnl;

  /**
   * Only the reference is held here. Showing items still needs an adapter and a layout manager set
   * by the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGiftwall;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaView;

  @NonNull
  public final android.widget.TextView tvAtSomeone;

  @NonNull
  public final android.widget.TextView tvChat;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvGoPersonal;

  @NonNull
  public final android.widget.TextView tvGuildName;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvName2;

  @NonNull
  public final android.widget.TextView tvSendGift;

  /**
   * Despite its v prefix, this is a TextView, the same type as tvGuildName.
   */
  @NonNull
  public final android.widget.TextView vGuildName;

  /**
   * Twenty-five views follow the three base arguments in field-name order. Ten of them are
   * TextViews, so swapping two of those arguments compiles but binds the wrong view.
   */
  protected RoomDialogPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.star.cosmo.common.view.LevelTextView anchorLevelText, androidx.constraintlayout.widget.ConstraintLayout clGiftwall, androidx.constraintlayout.widget.ConstraintLayout clRoot, com.star.cosmo.common.view.GenderLevelLabel glLabel, com.google.android.material.imageview.ShapeableImageView imgHead, android.widget.ImageView ivClose, android.widget.ImageView ivMore, android.widget.TextView lighton, android.widget.LinearLayout llGiftwall, android.widget.LinearLayout llPnl, android.widget.LinearLayout llRelation, android.view.View nsView, com.star.cosmo.common.view.LevelTextView personalLevelText, com.star.cosmo.common.view.PrettyNumLabel pnl, androidx.recyclerview.widget.RecyclerView rvGiftwall, com.opensource.svgaplayer.SVGAImageView svgaView, android.widget.TextView tvAtSomeone, android.widget.TextView tvChat, android.widget.TextView tvFollow, android.widget.TextView tvGoPersonal, android.widget.TextView tvGuildName, android.widget.TextView tvName, android.widget.TextView tvName2, android.widget.TextView tvSendGift, android.widget.TextView vGuildName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorLevelText = anchorLevelText;
    this.clGiftwall = clGiftwall;
    this.clRoot = clRoot;
    this.glLabel = glLabel;
    this.imgHead = imgHead;
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.lighton = lighton;
    this.llGiftwall = llGiftwall;
    this.llPnl = llPnl;
    this.llRelation = llRelation;
    this.nsView = nsView;
    this.personalLevelText = personalLevelText;
    this.pnl = pnl;
    this.rvGiftwall = rvGiftwall;
    this.svgaView = svgaView;
    this.tvAtSomeone = tvAtSomeone;
    this.tvChat = tvChat;
    this.tvFollow = tvFollow;
    this.tvGoPersonal = tvGoPersonal;
    this.tvGuildName = tvGuildName;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvSendGift = tvSendGift;
    this.vGuildName = vGuildName;
  }

  @NonNull
  public static RoomDialogPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root is used only
    // for layout parameters.
    return ViewDataBinding.<RoomDialogPersonalInfoBinding>inflateInternal(inflater, R.layout.room_dialog_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<RoomDialogPersonalInfoBinding>inflateInternal(inflater, R.layout.room_dialog_personal_info, null, false, component);
  }

  public static RoomDialogPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogPersonalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating one. The result is cast to this
    // type.
    return (RoomDialogPersonalInfoBinding)bind(component, view, R.layout.room_dialog_personal_info);
  }
}
