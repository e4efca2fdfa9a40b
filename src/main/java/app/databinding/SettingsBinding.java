/*
 * Holds the settings screen's views as final references that the constructor sets once. getRoot
 * returns the root LinearLayoutCompat for display, while screen code reads the toolbar, the logout
 * text and the five SettingLayout panels directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.SettingLayout;

/** The settings screen's views, bound by SettingsActivity.createVB. */
public final class SettingsBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayoutCompat; callers reach it only through getRoot, which
   * returns it as a plain View.
   */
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

  public SettingsBinding(@NonNull LinearLayoutCompat rootView, @NonNull SettingLayout aboutUsPanel,
      @NonNull SettingLayout cleanPanel, @NonNull TextView logout, @NonNull SettingLayout messageNoticePanel,
      @NonNull SettingLayout privacyPanel, @NonNull SettingLayout securityPanel, @NonNull Toolbar toolbar) {
    // Each argument is stored exactly as given, and the @NonNull marks leave it to the caller to
    // pass real views.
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
  public View getRoot() {
    return rootView;
  }
}
