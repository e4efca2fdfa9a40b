/*
 * Declares the data-binding type for room_fragment_invite_page, whose only exposed view is the
 * RecyclerView rvList. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with this layout's resource ID. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones let a caller supply a component.
 * The class is abstract; RoomFragmentInvitePageBindingImpl supplies the dirty-flag bookkeeping.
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

public abstract class RoomFragmentInvitePageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount tells the base class how many observable fields to track and is passed
   * through unchanged.
   */
  protected RoomFragmentInvitePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static RoomFragmentInvitePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFragmentInvitePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomFragmentInvitePageBinding>inflateInternal(inflater, R.layout.room_fragment_invite_page, root, attachToRoot, component);
  }

  @NonNull
  public static RoomFragmentInvitePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFragmentInvitePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomFragmentInvitePageBinding>inflateInternal(inflater, R.layout.room_fragment_invite_page, null, false, component);
  }

  public static RoomFragmentInvitePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomFragmentInvitePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind matches the view against room_fragment_invite_page by resource ID, and its
    // result is cast back to this type.
    return (RoomFragmentInvitePageBinding)bind(component, view, R.layout.room_fragment_invite_page);
  }
}
