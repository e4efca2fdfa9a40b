/*
 * Binds the order confirmation bottom sheet layout: a root LinearLayoutCompat holding ten
 * TextViews and one ImageView. Instances come from inflate, which inflates the layout and passes
 * its root to bind, or from bind called on a view directly. bind looks up the eleven ids in field
 * declaration order and returns a fully populated instance, or throws NullPointerException naming
 * the first id not found beneath the root.
 */
package com.star.cosmo.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.wallet.R;

public final class WalletBottomSheetDialogOrderConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast, not the result of a child lookup.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView AccountLabel;

  @NonNull
  public final TextView account;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView comfirmPay;

  @NonNull
  public final TextView nick;

  @NonNull
  public final TextView nickLabel;

  @NonNull
  public final TextView rechargeID;

  @NonNull
  public final TextView rechargeIDLabel;

  @NonNull
  public final TextView rechargePay;

  @NonNull
  public final TextView rechargePayLabel;

  @NonNull
  public final TextView title;

  private WalletBottomSheetDialogOrderConfirmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView AccountLabel, @NonNull TextView account, @NonNull ImageView cancel,
      @NonNull TextView comfirmPay, @NonNull TextView nick, @NonNull TextView nickLabel,
      @NonNull TextView rechargeID, @NonNull TextView rechargeIDLabel, @NonNull TextView rechargePay,
      @NonNull TextView rechargePayLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.AccountLabel = AccountLabel;
    this.account = account;
    this.cancel = cancel;
    this.comfirmPay = comfirmPay;
    this.nick = nick;
    this.nickLabel = nickLabel;
    this.rechargeID = rechargeID;
    this.rechargeIDLabel = rechargeIDLabel;
    this.rechargePay = rechargePay;
    this.rechargePayLabel = rechargePayLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBottomSheetDialogOrderConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the returned root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBottomSheetDialogOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent; passing parent still lets layout params be generated for it.
    View root = inflater.inflate(R.layout.wallet_bottom_sheet_dialog_order_confirm, parent, false);
    // Requires a non-null parent; a null one here makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBottomSheetDialogOrderConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id at the failing lookup;
    // findChildViewById searches below rootView, so a matching id on rootView itself does not
    // count.
    missingId: {
      id = R.id.AccountLabel;
      TextView AccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (AccountLabel == null) {
        break missingId;
      }

      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.comfirmPay;
      TextView comfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (comfirmPay == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.nickLabel;
      TextView nickLabel = ViewBindings.findChildViewById(rootView, id);
      if (nickLabel == null) {
        break missingId;
      }

      id = R.id.rechargeID;
      TextView rechargeID = ViewBindings.findChildViewById(rootView, id);
      if (rechargeID == null) {
        break missingId;
      }

      id = R.id.rechargeIDLabel;
      TextView rechargeIDLabel = ViewBindings.findChildViewById(rootView, id);
      if (rechargeIDLabel == null) {
        break missingId;
      }

      id = R.id.rechargePay;
      TextView rechargePay = ViewBindings.findChildViewById(rootView, id);
      if (rechargePay == null) {
        break missingId;
      }

      id = R.id.rechargePayLabel;
      TextView rechargePayLabel = ViewBindings.findChildViewById(rootView, id);
      if (rechargePayLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayoutCompat, and the arguments must follow the constructor's parameter
      // order because most share the TextView type.
      return new WalletBottomSheetDialogOrderConfirmBinding((LinearLayoutCompat) rootView,
          AccountLabel, account, cancel, comfirmPay, nick, nickLabel, rechargeID, rechargeIDLabel,
          rechargePay, rechargePayLabel, title);
    }
    // Example: with every view present except rechargePay, id equals R.id.rechargePay here, the
    // message ends with that resource's full name, and rechargePayLabel and title were never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
