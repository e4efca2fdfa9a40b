/*
 * Abstract data binding for the room_select_wish_gift_dialog layout. It exposes an EditText for
 * input, a close ImageView, a RecyclerView list and two TextViews. Instances come from the static
 * inflate or bind methods, which pass this layout's id to ViewDataBinding or DataBindingUtil. The
 * non-deprecated overloads supply the default component, and the deprecated overloads take an
 * explicit component instead.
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
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.room.R;

public abstract class RoomSelectWishGiftDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputNum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the concrete subclass with the five views already located. Each is stored as a final
   * public field, in the same order as the parameters.
   */
  protected RoomSelectWishGiftDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInputNum, ImageView ivClose, RecyclerView rvList,
      TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputNum = etInputNum;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RoomSelectWishGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component, so callers who do not need a custom component can use
    // this overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomSelectWishGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it. The root is added to parent only when
    // attachToParent is true.
    return ViewDataBinding.<RoomSelectWishGiftDialogBinding>inflateInternal(inflater, R.layout.room_select_wish_gift_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static RoomSelectWishGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomSelectWishGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller is responsible for placing the
    // root into a container.
    return ViewDataBinding.<RoomSelectWishGiftDialogBinding>inflateInternal(inflater, R.layout.room_select_wish_gift_dialog, null, false, component);
  }

  public static RoomSelectWishGiftDialogBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomSelectWishGiftDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be inflated from this layout. The result of the library bind is cast
    // to this type.
    return (RoomSelectWishGiftDialogBinding)bind(component, view, R.layout.room_select_wish_gift_dialog);
  }
}
