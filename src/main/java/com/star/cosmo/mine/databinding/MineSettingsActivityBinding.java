/*
 * Binds the settings screen layout to typed fields. inflate loads R.layout.mine_settings_activity,
 * attaches it to the parent if asked, and hands the root to bind. bind looks up the seven required
 * child views by id and passes them to the private constructor. Because bind is the only way to
 * get an instance, every public field is non-null once an object exists. If any required view is
 * absent, bind throws rather than returning a partial binding.
 */
package com.star.cosmo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.common.view.SettingLayout;
import com.star.cosmo.mine.R;

public final class MineSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SettingLayout aboutUsPanel;

  @NonNull
  public final SettingLayout cleanPanel;

  @NonNull
  public final TextView logout;

  @NonNull
  public final SettingLayout messageNoticePanel;

  @NonNull
  public final SettingLayout privacyPanel;

  @NonNull
  public final SettingLayout securityPanel;

  @NonNull
  public final Toolbar toolbar;

  private MineSettingsActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SettingLayout aboutUsPanel, @NonNull SettingLayout cleanPanel,
      @NonNull TextView logout, @NonNull SettingLayout messageNoticePanel,
      @NonNull SettingLayout privacyPanel, @NonNull SettingLayout securityPanel,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aboutUsPanel = aboutUsPanel;
    this.cleanPanel = cleanPanel;
    this.logout = logout;
    this.messageNoticePanel = messageNoticePanel;
    this.privacyPanel = privacyPanel;
    this.securityPanel = securityPanel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the parent only supplies layout params.
    // Attaching is done separately below, so both cases end in the same bind call.
    View root = inflater.inflate(R.layout.mine_settings_activity, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but passing attachToParent as true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSettingsActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id left in "id".
    int id;
    missingId: {
      // Views are checked in this fixed order, so when several are missing the error names the
      // first one. For example, with cleanPanel and toolbar both absent, id stops at
      // R.id.cleanPanel.
      id = R.id.aboutUsPanel;
      SettingLayout aboutUsPanel = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsPanel == null) {
        break missingId;
      }

      id = R.id.cleanPanel;
      SettingLayout cleanPanel = ViewBindings.findChildViewById(rootView, id);
      if (cleanPanel == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.messageNoticePanel;
      SettingLayout messageNoticePanel = ViewBindings.findChildViewById(rootView, id);
      if (messageNoticePanel == null) {
        break missingId;
      }

      id = R.id.privacyPanel;
      SettingLayout privacyPanel = ViewBindings.findChildViewById(rootView, id);
      if (privacyPanel == null) {
        break missingId;
      }

      id = R.id.securityPanel;
      SettingLayout securityPanel = ViewBindings.findChildViewById(rootView, id);
      if (securityPanel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, so bind throws ClassCastException if the view passed in is not a
      // LinearLayoutCompat.
      return new MineSettingsActivityBinding((LinearLayoutCompat) rootView, aboutUsPanel,
          cleanPanel, logout, messageNoticePanel, privacyPanel, securityPanel, toolbar);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
