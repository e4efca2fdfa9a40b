/*
 * Holds typed references into the bill screen layout: a root LinearLayoutCompat, a Toolbar and a
 * nested binding for the included common page. Callers either use inflate, which always ends in
 * bind, or call bind on a view they already have. bind looks up each required child in a fixed
 * order and throws NullPointerException naming the first id it cannot find, so no instance is
 * built unless both children exist.
 */
package com.star.cosmo.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.common.databinding.CommonRecyclerviewPageBinding;
import com.star.cosmo.wallet.R;

public final class WalletActivityBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Built by CommonRecyclerviewPageBinding.bind from the child with id commonPage; the raw view
   * itself is not kept.
   */
  @NonNull
  public final CommonRecyclerviewPageBinding commonPage;

  @NonNull
  public final Toolbar toolbar;

  private WalletActivityBillBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonRecyclerviewPageBinding commonPage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.commonPage = commonPage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the parent's type
    // while still returning the layout's own root; attaching is done afterwards, and
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.wallet_activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletActivityBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commonPage;
      View commonPage = ViewBindings.findChildViewById(rootView, id);
      if (commonPage == null) {
        break missingId;
      }
      CommonRecyclerviewPageBinding binding_commonPage = CommonRecyclerviewPageBinding.bind(commonPage);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new WalletActivityBillBinding((LinearLayoutCompat) rootView, binding_commonPage,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
