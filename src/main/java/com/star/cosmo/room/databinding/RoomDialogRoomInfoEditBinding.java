/*
 * Gives typed access to six views of the room_dialog_room_info_edit layout: two EditTexts, an
 * ImageView and three TextViews. It also offers static ways to obtain a binding for that layout.
 * Inflate calls without a component pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take one. Those call ViewDataBinding.inflateInternal with this layout's id. bind does the
 * same for a view already inflated. The views arrive once through the protected constructor and
 * stay fixed in final fields.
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
 * Binding for R.layout.room_dialog_room_info_edit. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogRoomInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etNotice;

  @NonNull
  public final android.widget.EditText etTitle;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvNotice;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters follow the order etNotice, etTitle, ivCover, tvNotice, tvSave, tvTitle. Several
   * share a type (both EditTexts, and all three TextViews), so a swapped argument would still
   * compile but would bind the wrong view.
   */
  protected RoomDialogRoomInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etNotice, android.widget.EditText etTitle, android.widget.ImageView ivCover, android.widget.TextView tvNotice, android.widget.TextView tvSave, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNotice = etNotice;
    this.etTitle = etTitle;
    this.ivCover = ivCover;
    this.tvNotice = tvNotice;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RoomDialogRoomInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters, and
    // root may then be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogRoomInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path for this binding ends here or in the parent-less overload below, both
    // with the same layout id.
    return ViewDataBinding.<RoomDialogRoomInfoEditBinding>inflateInternal(inflater, R.layout.room_dialog_room_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogRoomInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogRoomInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated view gets no parent layout parameters and
    // is left unattached.
    return ViewDataBinding.<RoomDialogRoomInfoEditBinding>inflateInternal(inflater, R.layout.room_dialog_room_info_edit, null, false, component);
  }

  public static RoomDialogRoomInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogRoomInfoEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is looked up against this layout id, and the binding returned is cast to this
    // class.
    return (RoomDialogRoomInfoEditBinding)bind(component, view, R.layout.room_dialog_room_info_edit);
  }
}
