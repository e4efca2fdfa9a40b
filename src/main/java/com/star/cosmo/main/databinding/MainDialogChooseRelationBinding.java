/*
 * Declares typed fields for the choose-relation dialog layout, a RecyclerView and a TextView, on
 * top of ViewDataBinding. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.main_dialog_choose_relation. The overloads use DataBindingUtil's default component
 * unless one is passed. Because the class is abstract, the object returned is always a subclass
 * that supplies the binding logic.
 */
package com.star.cosmo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.main.R;

public abstract class MainDialogChooseRelationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvListBg;

  @NonNull
  public final TextView tvBuy;

  /**
   * Called by the subclass with views it has already mapped; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected MainDialogChooseRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvListBg, TextView tvBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListBg = rvListBg;
    this.tvBuy = tvBuy;
  }

  @NonNull
  public static MainDialogChooseRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogChooseRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root when attachToRoot is true, and
    // returns the binding created for it, typed by the explicit type argument.
    return ViewDataBinding.<MainDialogChooseRelationBinding>inflateInternal(inflater, R.layout.main_dialog_choose_relation, root, attachToRoot, component);
  }

  @NonNull
  public static MainDialogChooseRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogChooseRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return ViewDataBinding.<MainDialogChooseRelationBinding>inflateInternal(inflater, R.layout.main_dialog_choose_relation, null, false, component);
  }

  public static MainDialogChooseRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDialogChooseRelationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind creates for this layout ID to this type.
    return (MainDialogChooseRelationBinding)bind(component, view, R.layout.main_dialog_choose_relation);
  }
}
