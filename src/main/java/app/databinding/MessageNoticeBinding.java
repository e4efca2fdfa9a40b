/*
 * Keeps the notice settings screen's root, its one setting row and the toolbar, all passed in
 * already found. getRoot returns the root widened to View.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import com.star.cosmo.common.view.SettingLayout;
import androidx.viewbinding.ViewBinding;

/** The message notice screen's views, bound by MessageNoticeActivity.createVB. */
public final class MessageNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SettingLayout bindInfoPanel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each parameter has its own type, so a misordered call does not compile.
   */
  public MessageNoticeBinding(@NonNull LinearLayoutCompat rootView, @NonNull SettingLayout bindInfoPanel, @NonNull Toolbar toolbar) {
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
