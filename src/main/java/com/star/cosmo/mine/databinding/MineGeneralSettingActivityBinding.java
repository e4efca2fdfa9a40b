/*
 * Binds mine_general_setting_activity, whose LinearLayoutCompat root contains a SettingLayout with
 * id bindInfoPanel and an appcompat Toolbar. Both inflate overloads end in bind, which finds the
 * two views beneath the root and throws NullPointerException naming the first missing id.
 */
package com.star.cosmo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.common.view.SettingLayout;
import com.star.cosmo.mine.R;

public final class MineGeneralSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SettingLayout bindInfoPanel;

  /**
   * An androidx.appcompat Toolbar, so the layout element must be that class, not the platform
   * android.widget.Toolbar, or bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private MineGeneralSettingActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SettingLayout bindInfoPanel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bindInfoPanel = bindInfoPanel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineGeneralSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; inflation never attaches by itself, so
   * the root handed to bind is always the layout's top view.
   */
  @NonNull
  public static MineGeneralSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_general_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineGeneralSettingActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.bindInfoPanel;
      SettingLayout bindInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (bindInfoPanel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat; a root of another class throws ClassCastException
      // after both lookups succeed.
      return new MineGeneralSettingActivityBinding((LinearLayoutCompat) rootView, bindInfoPanel,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
