/*
 * Gives typed access to the room_dialog_box_desc layout: a FrameLayout, two ImageViews and three
 * TextViews, assigned once in the constructor and final afterwards. Callers get an instance
 * through inflate, which creates the view hierarchy, or through bind, which wraps one that already
 * exists. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the component-taking versions. Those pass R.layout.room_dialog_box_desc to
 * ViewDataBinding and cast the binding it returns.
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
 * Binding for R.layout.room_dialog_box_desc. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogBoxDescBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flRoot;

  @NonNull
  public final android.widget.ImageView ivGift;

  @NonNull
  public final android.widget.ImageView ivPurchase;

  @NonNull
  public final android.widget.TextView tvDiamond;

  @NonNull
  public final android.widget.TextView tvGift;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * Parameters run flRoot, ivGift, ivPurchase, tvDiamond, tvGift, tvPrice. The implementation
   * passes array slots 6, 4, 3, 1, 5, 2 in that order, so reordering either side gives fields the
   * wrong views.
   */
  protected RoomDialogBoxDescBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flRoot, android.widget.ImageView ivGift, android.widget.ImageView ivPurchase, android.widget.TextView tvDiamond, android.widget.TextView tvGift, android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.ivGift = ivGift;
    this.ivPurchase = ivPurchase;
    this.tvDiamond = tvDiamond;
    this.tvGift = tvGift;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static RoomDialogBoxDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogBoxDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<RoomDialogBoxDescBinding>inflateInternal(inflater, R.layout.room_dialog_box_desc, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogBoxDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container generates layout parameters for the root element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogBoxDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomDialogBoxDescBinding>inflateInternal(inflater, R.layout.room_dialog_box_desc, null, false, component);
  }

  public static RoomDialogBoxDescBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogBoxDescBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base call selects the binding by layout id, so the cast holds when the view was inflated
    // from room_dialog_box_desc.
    return (RoomDialogBoxDescBinding)bind(component, view, R.layout.room_dialog_box_desc);
  }
}
