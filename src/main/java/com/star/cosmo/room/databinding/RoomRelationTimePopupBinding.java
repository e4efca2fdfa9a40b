/*
 * Abstract data binding for the room_relation_time_popup layout, exposing three TextViews: tv1,
 * tv2 and tv3. The static inflate and bind overloads all pass this layout's id to ViewDataBinding
 * or DataBindingUtil, which produce the concrete binding for it. Overloads without a component
 * argument supply the default component.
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

public abstract class RoomRelationTimePopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Called by the concrete subclass with the three TextViews already located. They are stored as
   * final public fields.
   */
  protected RoomRelationTimePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tv2, TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @NonNull
  public static RoomRelationTimePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomRelationTimePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and binds it. The root is added to parent only when
    // attachToParent is true.
    return ViewDataBinding.<RoomRelationTimePopupBinding>inflateInternal(inflater, R.layout.room_relation_time_popup, parent, attachToParent, component);
  }

  @NonNull
  public static RoomRelationTimePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomRelationTimePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return ViewDataBinding.<RoomRelationTimePopupBinding>inflateInternal(inflater, R.layout.room_relation_time_popup, null, false, component);
  }

  public static RoomRelationTimePopupBinding bind(@NonNull View view) {
    // Uses the default component for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomRelationTimePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (RoomRelationTimePopupBinding)bind(component, view, R.layout.room_relation_time_popup);
  }
}
