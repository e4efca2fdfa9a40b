/*
 * Gives typed access to the mine_message_notice_activity layout, a SettingLayout and a Toolbar
 * under a LinearLayoutCompat root. The inflate overloads create the layout and pass it to bind,
 * which finds both children by id and throws naming the first one missing.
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

public final class MineMessageNoticeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SettingLayout bindInfoPanel;

  @NonNull
  public final Toolbar toolbar;

  private MineMessageNoticeActivityBinding(@NonNull LinearLayoutCompat rootView,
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
  public static MineMessageNoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMessageNoticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; it is attached below when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_message_notice_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMessageNoticeActivityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // bindInfoPanel is checked first; if it is missing, id stays R.id.bindInfoPanel and toolbar is
    // not searched.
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

      // Reached only when both views exist; the cast requires a LinearLayoutCompat root.
      return new MineMessageNoticeActivityBinding((LinearLayoutCompat) rootView, bindInfoPanel,
          toolbar);
    }
    // The resource name of the id that failed is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
