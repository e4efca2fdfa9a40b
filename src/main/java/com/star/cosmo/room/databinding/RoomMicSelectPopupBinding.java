/*
 * Declares the data-binding type for the room_mic_select_popup layout with three TextView fields.
 * The class is abstract with a protected constructor, so instances come from the static inflate
 * and bind methods, which hand the layout id to the data binding library. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * it.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.star.cosmo.room.R;

public abstract class RoomMicSelectPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Passes the component, root view and local field count to ViewDataBinding, then stores the
   * three TextViews.
   */
  protected RoomMicSelectPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tv2, TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @NonNull
  public static RoomMicSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomMicSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding for it.
    return ViewDataBinding.<RoomMicSelectPopupBinding>inflateInternal(inflater, R.layout.room_mic_select_popup, root, attachToRoot, component);
  }

  @NonNull
  public static RoomMicSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomMicSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<RoomMicSelectPopupBinding>inflateInternal(inflater, R.layout.room_mic_select_popup, null, false, component);
  }

  public static RoomMicSelectPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomMicSelectPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind works on an existing view; the cast narrows its result to this type.
    return (RoomMicSelectPopupBinding)bind(component, view, R.layout.room_mic_select_popup);
  }
}
