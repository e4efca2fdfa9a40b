/*
 * Binds the password login item layout. inflate builds the view tree from
 * R.layout.item_password_login and calls bind, which finds the account field, first-login label,
 * login button and password field and stores them with the root. All bound fields are final, so a
 * binding stays tied to one view tree for its life.
 */
package com.valtedor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtedor.account.R;
import com.star.cosmo.common.view.PasswordEditText;

public final class ItemPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText accountEditText;

  @NonNull
  public final TextView firstLoginLabel;

  @NonNull
  public final AppCompatButton login;

  /**
   * Typed as the project's PasswordEditText, so the view declared with this ID must be that class
   * or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final PasswordEditText passwordEditText;

  private ItemPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText accountEditText, @NonNull TextView firstLoginLabel,
      @NonNull AppCompatButton login, @NonNull PasswordEditText passwordEditText) {
    this.rootView = rootView;
    this.accountEditText = accountEditText;
    this.firstLoginLabel = firstLoginLabel;
    this.login = login;
    this.passwordEditText = passwordEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the layout root is what
    // gets bound; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPasswordLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order accountEditText, firstLoginLabel, login, passwordEditText and stop
    // at the first missing one, whose ID is still in id when the block is left.
    missingId: {
      id = R.id.accountEditText;
      AppCompatEditText accountEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (accountEditText == null) {
        break missingId;
      }

      id = R.id.firstLoginLabel;
      TextView firstLoginLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLoginLabel == null) {
        break missingId;
      }

      id = R.id.login;
      AppCompatButton login = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      PasswordEditText passwordEditText = (PasswordEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view is
      // another type.
      return new ItemPasswordLoginBinding((ConstraintLayout) rootView, accountEditText,
          firstLoginLabel, login, passwordEditText);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the
    // NullPointerException says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
