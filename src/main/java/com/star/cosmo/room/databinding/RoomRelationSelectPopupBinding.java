/*
 * Abstract data binding for the room_relation_select_popup layout, exposing its RecyclerView as
 * rvList. Each static inflate and bind method passes this layout's id to ViewDataBinding or
 * DataBindingUtil, and the result is returned as this type. The overloads without a component
 * argument pass the default component.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.room.R;

public abstract class RoomRelationSelectPopupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Called by the concrete subclass with the RecyclerView it has already found. _localFieldCount
   * is the number of observed fields the binding tracks.
   */
  protected RoomRelationSelectPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static RoomRelationSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomRelationSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it. attachToParent decides whether the root is
    // added to parent.
    return ViewDataBinding.<RoomRelationSelectPopupBinding>inflateInternal(inflater, R.layout.room_relation_select_popup, parent, attachToParent, component);
  }

  @NonNull
  public static RoomRelationSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomRelationSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RoomRelationSelectPopupBinding>inflateInternal(inflater, R.layout.room_relation_select_popup, null, false, component);
  }

  public static RoomRelationSelectPopupBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomRelationSelectPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view against this layout's id and casts the result to this type.
    return (RoomRelationSelectPopupBinding)bind(component, view, R.layout.room_relation_select_popup);
  }
}
