/*
 * Abstract binding base for a countdown layout that holds five text views and two plain views. The
 * constructor stores each reference it is given and passes zero observed fields upward.
 */
package app.room.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CountDownBaseBinding extends ViewDataBinding {

  @NonNull public final TextView tvCancel;

  @NonNull public final TextView tvCountDown;

  @NonNull public final TextView tvLeaveSeat;

  @NonNull public final TextView tvMic;

  @NonNull public final TextView tvRecount;

  /**
   * Typed as plain View, so the subclass can supply any view for this slot.
   */
  @NonNull public final View vCountDown;

  @NonNull public final View vRecount;

  public CountDownBaseBinding(Object _bindingComponent, View _root,
      TextView tvCancel, TextView tvCountDown, TextView tvLeaveSeat, TextView tvMic,
      TextView tvRecount, View vCountDown, View vRecount) {
    // Zero tells ViewDataBinding that there are no observable fields to register listeners for.
    super(_bindingComponent, _root, 0);
    this.tvCancel = tvCancel;
    this.tvCountDown = tvCountDown;
    this.tvLeaveSeat = tvLeaveSeat;
    this.tvMic = tvMic;
    this.tvRecount = tvRecount;
    this.vCountDown = vCountDown;
    this.vRecount = vRecount;
  }
}
