/*
 * Gives typed access to the room_dialog_choose_time layout and its five TextViews: tv60, tv120,
 * tv300, tv600 and tvCancel, set once in the constructor. Instances come from inflate, which
 * creates the view tree, or from bind, which wraps an existing one. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the component-taking ones.
 * Those pass R.layout.room_dialog_choose_time to ViewDataBinding and cast what it returns.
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
 * Binding for R.layout.room_dialog_choose_time. Each public field holds the view with the matching id.
 */
public abstract class RoomDialogChooseTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tv120;

  @NonNull
  public final android.widget.TextView tv300;

  @NonNull
  public final android.widget.TextView tv60;

  @NonNull
  public final android.widget.TextView tv600;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * Parameters run tv120, tv300, tv60, tv600, tvCancel, which is not numeric order; the
   * implementation passes slots 2, 3, 1, 4, 5 to match.
   */
  protected RoomDialogChooseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tv120, android.widget.TextView tv300, android.widget.TextView tv60, android.widget.TextView tv600, android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv120 = tv120;
    this.tv300 = tv300;
    this.tv60 = tv60;
    this.tv600 = tv600;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static RoomDialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<RoomDialogChooseTimeBinding>inflateInternal(inflater, R.layout.room_dialog_choose_time, root, attachToRoot, component);
  }

  @NonNull
  public static RoomDialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomDialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomDialogChooseTimeBinding>inflateInternal(inflater, R.layout.room_dialog_choose_time, null, false, component);
  }

  public static RoomDialogChooseTimeBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomDialogChooseTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base call picks the binding by this layout id, so the cast holds only when the view came
    // from room_dialog_choose_time.
    return (RoomDialogChooseTimeBinding)bind(component, view, R.layout.room_dialog_choose_time);
  }
}
