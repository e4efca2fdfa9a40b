/*
 * Holds typed references to the views of the mine_activity_secure layout. inflate builds the view
 * tree without attaching it, adds it to a parent only when asked, and hands it to bind. bind looks
 * up each required child by id in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. The instance only stores references, and getRoot gives back the
 * same LinearLayout that bind received.
 */
package com.star.cosmo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.mine.R;

/**
 * SecureActivity: the toolbar and one row a security entry.
 */
public final class MineActivitySecureBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts whatever root it is given to LinearLayout, so a root of
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView realNamePanel;

  @NonNull
  public final TextView mobilePanel;

  @NonNull
  public final TextView loginPasswordPanel;

  @NonNull
  public final TextView walletPasswordPanel;

  @NonNull
  public final TextView verificationPanel;

  @NonNull
  public final TextView logoffPanel;

  /**
   * Private, so instances come only from bind, after every one of the seven views has been found
   * non-null.
   */
  private MineActivitySecureBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView realNamePanel, @NonNull TextView mobilePanel, @NonNull TextView loginPasswordPanel, @NonNull TextView walletPasswordPanel, @NonNull TextView verificationPanel, @NonNull TextView logoffPanel) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.realNamePanel = realNamePanel;
    this.mobilePanel = mobilePanel;
    this.loginPasswordPanel = loginPasswordPanel;
    this.walletPasswordPanel = walletPasswordPanel;
    this.verificationPanel = verificationPanel;
    this.logoffPanel = logoffPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivitySecureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivitySecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand below; with attachToParent true the
    // parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.mine_activity_secure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivitySecureBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so when the labeled block is left early it names the view that was
    // missing. The lookups run toolbar first, then the six panels, and stop at the first one that
    // is absent.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.realNamePanel;
      TextView realNamePanel = ViewBindings.findChildViewById(rootView, id);
      if (realNamePanel == null) {
        break missingId;
      }

      id = R.id.mobilePanel;
      TextView mobilePanel = ViewBindings.findChildViewById(rootView, id);
      if (mobilePanel == null) {
        break missingId;
      }

      id = R.id.loginPasswordPanel;
      TextView loginPasswordPanel = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordPanel == null) {
        break missingId;
      }

      id = R.id.walletPasswordPanel;
      TextView walletPasswordPanel = ViewBindings.findChildViewById(rootView, id);
      if (walletPasswordPanel == null) {
        break missingId;
      }

      id = R.id.verificationPanel;
      TextView verificationPanel = ViewBindings.findChildViewById(rootView, id);
      if (verificationPanel == null) {
        break missingId;
      }

      id = R.id.logoffPanel;
      TextView logoffPanel = ViewBindings.findChildViewById(rootView, id);
      if (logoffPanel == null) {
        break missingId;
      }

      return new MineActivitySecureBinding((LinearLayout) rootView, toolbar, realNamePanel, mobilePanel, loginPasswordPanel, walletPasswordPanel, verificationPanel, logoffPanel);
    }
    // Reached only through a break. The resource name of the missing id, the package-qualified
    // entry name such as the one for logoffPanel, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
