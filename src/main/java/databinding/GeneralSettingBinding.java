/*
 * Holds the general-settings views given to it: the LinearLayoutCompat root returned by getRoot,
 * bindInfoPanel as a SettingLayout, and the toolbar.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.common.view.SettingLayout;

/** The general settings screen's views, bound by GeneralSettingActivity.createVB. */
public final class GeneralSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SettingLayout bindInfoPanel;

  @NonNull
  public final Toolbar toolbar;

  public GeneralSettingBinding(@NonNull LinearLayoutCompat rootView, @NonNull SettingLayout bindInfoPanel,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bindInfoPanel = bindInfoPanel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
