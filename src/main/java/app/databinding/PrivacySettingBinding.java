/*
 * Holds the privacy screen's root, a setting row, an image and the toolbar as the caller passes
 * them. It finds and checks nothing itself, and getRoot returns the root widened to View.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.SettingLayout;

/** The privacy settings screen's views, bound by PrivacySettingActivity.createVB. */
public final class PrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SettingLayout enterRoomPanel;

  @NonNull
  public final ImageView privacyContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each parameter has its own type, so a misordered call does not compile.
   */
  public PrivacySettingBinding(@NonNull LinearLayoutCompat rootView, @NonNull SettingLayout enterRoomPanel,
      @NonNull ImageView privacyContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.enterRoomPanel = enterRoomPanel;
    this.privacyContent = privacyContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
