/*
 * Binds the wallet recharge layout: its root LinearLayoutCompat, sixteen required children and,
 * through WalletLayoutWalletPanelBinding, the panel nested inside it. Both inflate overloads end
 * in bind, and bind is also the entry point for a view inflated elsewhere. bind walks the ids in a
 * fixed order, keeping the last id tried in a local, and on the first missing child leaves the
 * labeled block so the thrown NullPointerException names that id. The constructor is private, so
 * every instance comes from bind after all lookups have succeeded.
 */
package com.star.cosmo.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.wallet.R;

public final class WalletActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat alipayContainer;

  @NonNull
  public final AppCompatTextView balance;

  @NonNull
  public final AppCompatTextView balanceLabel;

  @NonNull
  public final AppCompatTextView balanceTitleLabel;

  @NonNull
  public final TextView billTv;

  @NonNull
  public final TextView gbInputTv;

  @NonNull
  public final TextView gbInputTv0;

  @NonNull
  public final AppCompatEditText moneyInput;

  @NonNull
  public final LinearLayoutCompat privacyContainer;

  @NonNull
  public final ImageView privacySelectorImageView;

  @NonNull
  public final TextView privacyTextView;

  @NonNull
  public final TextView rechargeProtocal;

  @NonNull
  public final AppCompatButton rightNowRecharge;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding rather than a view; the panel's own root view is reached through
   * walletPanel.getRoot().
   */
  @NonNull
  public final WalletLayoutWalletPanelBinding walletPanel;

  @NonNull
  public final LinearLayoutCompat wechatContainer;

  private WalletActivityWalletBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat alipayContainer, @NonNull AppCompatTextView balance,
      @NonNull AppCompatTextView balanceLabel, @NonNull AppCompatTextView balanceTitleLabel,
      @NonNull TextView billTv, @NonNull TextView gbInputTv, @NonNull TextView gbInputTv0,
      @NonNull AppCompatEditText moneyInput, @NonNull LinearLayoutCompat privacyContainer,
      @NonNull ImageView privacySelectorImageView, @NonNull TextView privacyTextView,
      @NonNull TextView rechargeProtocal, @NonNull AppCompatButton rightNowRecharge,
      @NonNull Toolbar toolbar, @NonNull WalletLayoutWalletPanelBinding walletPanel,
      @NonNull LinearLayoutCompat wechatContainer) {
    this.rootView = rootView;
    this.alipayContainer = alipayContainer;
    this.balance = balance;
    this.balanceLabel = balanceLabel;
    this.balanceTitleLabel = balanceTitleLabel;
    this.billTv = billTv;
    this.gbInputTv = gbInputTv;
    this.gbInputTv0 = gbInputTv0;
    this.moneyInput = moneyInput;
    this.privacyContainer = privacyContainer;
    this.privacySelectorImageView = privacySelectorImageView;
    this.privacyTextView = privacyTextView;
    this.rechargeProtocal = rechargeProtocal;
    this.rightNowRecharge = rightNowRecharge;
    this.toolbar = toolbar;
    this.walletPanel = walletPanel;
    this.wechatContainer = wechatContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because with true the inflater returns the parent instead of the new
    // layout root, and bind would then be handed the wrong view; the parent is still passed so
    // layout params fit it.
    View root = inflater.inflate(R.layout.wallet_activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletActivityWalletBinding bind(@NonNull View rootView) {
    // Holds the id of the child currently being looked up, so after a break it names the one that
    // was missing.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss; e.g. with alipayContainer and
      // balance present but balanceLabel absent, the break happens at balanceLabel and nothing
      // after it is searched.
      id = R.id.alipayContainer;
      LinearLayoutCompat alipayContainer = ViewBindings.findChildViewById(rootView, id);
      if (alipayContainer == null) {
        break missingId;
      }

      id = R.id.balance;
      AppCompatTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceLabel;
      AppCompatTextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.balanceTitleLabel;
      AppCompatTextView balanceTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitleLabel == null) {
        break missingId;
      }

      id = R.id.billTv;
      TextView billTv = ViewBindings.findChildViewById(rootView, id);
      if (billTv == null) {
        break missingId;
      }

      id = R.id.gbInputTv;
      TextView gbInputTv = ViewBindings.findChildViewById(rootView, id);
      if (gbInputTv == null) {
        break missingId;
      }

      id = R.id.gbInputTv0;
      TextView gbInputTv0 = ViewBindings.findChildViewById(rootView, id);
      if (gbInputTv0 == null) {
        break missingId;
      }

      id = R.id.moneyInput;
      AppCompatEditText moneyInput = ViewBindings.findChildViewById(rootView, id);
      if (moneyInput == null) {
        break missingId;
      }

      id = R.id.privacyContainer;
      LinearLayoutCompat privacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyContainer == null) {
        break missingId;
      }

      id = R.id.privacySelectorImageView;
      ImageView privacySelectorImageView = ViewBindings.findChildViewById(rootView, id);
      if (privacySelectorImageView == null) {
        break missingId;
      }

      id = R.id.privacyTextView;
      TextView privacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyTextView == null) {
        break missingId;
      }

      id = R.id.rechargeProtocal;
      TextView rechargeProtocal = ViewBindings.findChildViewById(rootView, id);
      if (rechargeProtocal == null) {
        break missingId;
      }

      id = R.id.rightNowRecharge;
      AppCompatButton rightNowRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rightNowRecharge == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.walletPanel;
      // Looked up as a plain View because it is handed to the panel binding rather than stored.
      View walletPanel = ViewBindings.findChildViewById(rootView, id);
      if (walletPanel == null) {
        break missingId;
      }
      // This call throws its own NullPointerException if any of the panel's eighteen children is
      // missing, and casts the found view to LinearLayoutCompat, so the included panel root must
      // be of that type; in either failure wechatContainer is never checked.
      WalletLayoutWalletPanelBinding binding_walletPanel = WalletLayoutWalletPanelBinding.bind(walletPanel);

      id = R.id.wechatContainer;
      LinearLayoutCompat wechatContainer = ViewBindings.findChildViewById(rootView, id);
      if (wechatContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat; the
      // arguments must follow the private constructor's parameter order, since several parameters
      // share a type and a swap would still compile.
      return new WalletActivityWalletBinding((LinearLayoutCompat) rootView, alipayContainer, balance,
          balanceLabel, balanceTitleLabel, billTv, gbInputTv, gbInputTv0, moneyInput,
          privacyContainer, privacySelectorImageView, privacyTextView, rechargeProtocal,
          rightNowRecharge, toolbar, binding_walletPanel, wechatContainer);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
