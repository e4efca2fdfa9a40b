/*
 * Declares the data-binding type for room_fragment_gift_page, exposing its RecyclerView as rvList.
 * Every inflate and bind overload funnels into the ViewDataBinding framework, which builds the
 * binding object for that layout.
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

public abstract class RoomFragmentGiftPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Subclasses pass the view found for rvList; the base constructor records the component, the
   * root and the number of observed fields.
   */
  protected RoomFragmentGiftPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static RoomFragmentGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and defer to the
    // deprecated forms that take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFragmentGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; the type argument only fixes the return
    // type and is not checked against the layout.
    return ViewDataBinding.<RoomFragmentGiftPageBinding>inflateInternal(inflater, R.layout.room_fragment_gift_page, root, attachToRoot, component);
  }

  @NonNull
  public static RoomFragmentGiftPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomFragmentGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomFragmentGiftPageBinding>inflateInternal(inflater, R.layout.room_fragment_gift_page, null, false, component);
  }

  @NonNull
  public static RoomFragmentGiftPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomFragmentGiftPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the framework maps this layout to a subclass of this type; otherwise
    // it throws ClassCastException.
    return (RoomFragmentGiftPageBinding)bind(component, view, R.layout.room_fragment_gift_page);
  }
}
