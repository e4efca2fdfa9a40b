/*
 * Typed entry point for the room_dialog_emoji layout. It declares no view fields, so callers reach
 * its views only through the root from getRoot(). Overloads without a component fill in
 * DataBindingUtil's default component and forward to ViewDataBinding.inflateInternal with this
 * layout id; bind wraps a tree that was already inflated.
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
 * Binding for R.layout.room_dialog_emoji. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogEmojiBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since there are no fields to fill.
   */
  protected RoomDialogEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root still lends layout parameters to the inflated view.
   */
  @NonNull
  public static RoomDialogEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomDialogEmojiBinding>inflateInternal(inflater, R.layout.room_dialog_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result stands alone until the caller adds its
    // root somewhere.
    return ViewDataBinding.<RoomDialogEmojiBinding>inflateInternal(inflater, R.layout.room_dialog_emoji, null, false, component);
  }

  /**
   * Use this when the view tree already exists, for example after inflating room_dialog_emoji by
   * other means.
   */
  public static RoomDialogEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogEmojiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping room_dialog_emoji to a subclass of this type.
    return (RoomDialogEmojiBinding)bind(component, view, R.layout.room_dialog_emoji);
  }
}
