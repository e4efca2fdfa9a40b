/*
 * Binds the wallet panel layout: six FrameLayout items numbered 0 to 5, six gb TextViews and six
 * money TextViews with matching numbers, all under a LinearLayoutCompat root. The same bind is
 * reached three ways: directly, through either inflate, and from WalletActivityWalletBinding.bind,
 * which hands it the included panel view. bind checks all eighteen ids in a fixed order and throws
 * NullPointerException naming the first one absent, so callers holding an instance can use every
 * field without null checks.
 */
package com.star.cosmo.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.wallet.R;

public final class WalletLayoutWalletPanelBinding implements ViewBinding {
  /**
   * Same object as the view given to bind; getRoot returns it, which is how
   * WalletActivityWalletBinding callers reach the panel's root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView gb0Tv;

  @NonNull
  public final TextView gb1Tv;

  @NonNull
  public final TextView gb2Tv;

  @NonNull
  public final TextView gb3Tv;

  @NonNull
  public final TextView gb4Tv;

  @NonNull
  public final TextView gb5Tv;

  /**
   * The item containers are FrameLayouts, so bind's lookups for item0 to item5 are typed
   * accordingly; a different widget type at those ids fails with ClassCastException when the
   * result is assigned.
   */
  @NonNull
  public final FrameLayout item0;

  @NonNull
  public final FrameLayout item1;

  @NonNull
  public final FrameLayout item2;

  @NonNull
  public final FrameLayout item3;

  @NonNull
  public final FrameLayout item4;

  @NonNull
  public final FrameLayout item5;

  @NonNull
  public final TextView money0Tv;

  @NonNull
  public final TextView money1Tv;

  @NonNull
  public final TextView money2Tv;

  @NonNull
  public final TextView money3Tv;

  @NonNull
  public final TextView money4Tv;

  @NonNull
  public final TextView money5Tv;

  private WalletLayoutWalletPanelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView gb0Tv, @NonNull TextView gb1Tv, @NonNull TextView gb2Tv,
      @NonNull TextView gb3Tv, @NonNull TextView gb4Tv, @NonNull TextView gb5Tv,
      @NonNull FrameLayout item0, @NonNull FrameLayout item1, @NonNull FrameLayout item2,
      @NonNull FrameLayout item3, @NonNull FrameLayout item4, @NonNull FrameLayout item5,
      @NonNull TextView money0Tv, @NonNull TextView money1Tv, @NonNull TextView money2Tv,
      @NonNull TextView money3Tv, @NonNull TextView money4Tv, @NonNull TextView money5Tv) {
    this.rootView = rootView;
    this.gb0Tv = gb0Tv;
    this.gb1Tv = gb1Tv;
    this.gb2Tv = gb2Tv;
    this.gb3Tv = gb3Tv;
    this.gb4Tv = gb4Tv;
    this.gb5Tv = gb5Tv;
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.money0Tv = money0Tv;
    this.money1Tv = money1Tv;
    this.money2Tv = money2Tv;
    this.money3Tv = money3Tv;
    this.money4Tv = money4Tv;
    this.money5Tv = money5Tv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletLayoutWalletPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so any layout params declared on the panel root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletLayoutWalletPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation because attaching would make the inflater return the parent
    // instead of the panel root; with attachToParent true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.wallet_layout_wallet_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletLayoutWalletPanelBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the thrown message can name it.
    int id;
    missingId: {
      // Order is gb0Tv to gb5Tv, then item0 to item5, then money0Tv to money5Tv; a layout missing
      // both gb3Tv and item1 is reported as missing gb3Tv only, because the search stops at the
      // first absent id.
      id = R.id.gb0Tv;
      TextView gb0Tv = ViewBindings.findChildViewById(rootView, id);
      if (gb0Tv == null) {
        break missingId;
      }

      id = R.id.gb1Tv;
      TextView gb1Tv = ViewBindings.findChildViewById(rootView, id);
      if (gb1Tv == null) {
        break missingId;
      }

      id = R.id.gb2Tv;
      TextView gb2Tv = ViewBindings.findChildViewById(rootView, id);
      if (gb2Tv == null) {
        break missingId;
      }

      id = R.id.gb3Tv;
      TextView gb3Tv = ViewBindings.findChildViewById(rootView, id);
      if (gb3Tv == null) {
        break missingId;
      }

      id = R.id.gb4Tv;
      TextView gb4Tv = ViewBindings.findChildViewById(rootView, id);
      if (gb4Tv == null) {
        break missingId;
      }

      id = R.id.gb5Tv;
      TextView gb5Tv = ViewBindings.findChildViewById(rootView, id);
      if (gb5Tv == null) {
        break missingId;
      }

      // Item lookups search every descendant below rootView, not only direct children, so these
      // ids may sit at any depth.
      id = R.id.item0;
      FrameLayout item0 = ViewBindings.findChildViewById(rootView, id);
      if (item0 == null) {
        break missingId;
      }

      id = R.id.item1;
      FrameLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      FrameLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      FrameLayout item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      FrameLayout item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      FrameLayout item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.money0Tv;
      TextView money0Tv = ViewBindings.findChildViewById(rootView, id);
      if (money0Tv == null) {
        break missingId;
      }

      id = R.id.money1Tv;
      TextView money1Tv = ViewBindings.findChildViewById(rootView, id);
      if (money1Tv == null) {
        break missingId;
      }

      id = R.id.money2Tv;
      TextView money2Tv = ViewBindings.findChildViewById(rootView, id);
      if (money2Tv == null) {
        break missingId;
      }

      id = R.id.money3Tv;
      TextView money3Tv = ViewBindings.findChildViewById(rootView, id);
      if (money3Tv == null) {
        break missingId;
      }

      id = R.id.money4Tv;
      TextView money4Tv = ViewBindings.findChildViewById(rootView, id);
      if (money4Tv == null) {
        break missingId;
      }

      id = R.id.money5Tv;
      TextView money5Tv = ViewBindings.findChildViewById(rootView, id);
      if (money5Tv == null) {
        break missingId;
      }

      // Eighteen arguments, many of the same type, must match the constructor's order exactly; the
      // root cast throws ClassCastException if the panel root is not a LinearLayoutCompat, which
      // when called from WalletActivityWalletBinding aborts that binding too.
      return new WalletLayoutWalletPanelBinding((LinearLayoutCompat) rootView, gb0Tv, gb1Tv, gb2Tv,
          gb3Tv, gb4Tv, gb5Tv, item0, item1, item2, item3, item4, item5, money0Tv, money1Tv,
          money2Tv, money3Tv, money4Tv, money5Tv);
    }
    // getResourceName converts the stored numeric id to a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
