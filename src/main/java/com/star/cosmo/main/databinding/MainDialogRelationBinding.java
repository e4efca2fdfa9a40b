/*
 * Declares typed fields for the relation dialog's RecyclerView and its tvConfirm TextView on top
 * of ViewDataBinding. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.main_dialog_relation. The overloads use DataBindingUtil's default component unless one
 * is passed. Because the class is abstract, the object returned is a subclass that supplies the
 * binding logic.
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

public abstract class MainDialogRelationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The subclass passes in views it has already mapped; both are stored as given.
   */
  protected MainDialogRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static MainDialogRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; the binding returned is the
    // one created for this layout ID.
    return ViewDataBinding.<MainDialogRelationBinding>inflateInternal(inflater, R.layout.main_dialog_relation, root, attachToRoot, component);
  }

  @NonNull
  public static MainDialogRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return ViewDataBinding.<MainDialogRelationBinding>inflateInternal(inflater, R.layout.main_dialog_relation, null, false, component);
  }

  public static MainDialogRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDialogRelationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind creates for this layout ID to this type.
    return (MainDialogRelationBinding)bind(component, view, R.layout.main_dialog_relation);
  }
}
