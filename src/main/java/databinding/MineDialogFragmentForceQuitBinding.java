/*
 * Holds the fee dialog's views given to it: a FrameLayout root, and the agree, fee, rate and
 * totals TextViews.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The forced-exit fee dialog's views (mine_dialog_fragment_force_quit), bound by ForceExitGuildFeeDialog. */
public final class MineDialogFragmentForceQuitBinding implements ViewBinding {
  /**
   * Public, unlike the private roots elsewhere, so it is readable directly as well as through
   * getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView totals;

  /**
   * All four TextView arguments share a type, so their order (agree, fee, rate, totals) is not
   * checked by the compiler.
   */
  public MineDialogFragmentForceQuitBinding(@NonNull FrameLayout rootView, @NonNull TextView agree,
      @NonNull TextView fee, @NonNull TextView rate, @NonNull TextView totals) {
    this.rootView = rootView;
    this.agree = agree;
    this.fee = fee;
    this.rate = rate;
    this.totals = totals;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
