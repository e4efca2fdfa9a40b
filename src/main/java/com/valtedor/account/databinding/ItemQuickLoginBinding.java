/*
 * Binds the quick login item layout. inflate builds the tree from R.layout.item_quick_login,
 * optionally adds it to a parent, and calls bind. bind finds the first-login label, the input row,
 * the number field and the login button. Each of these views must be present; the first missing
 * one ends bind with a NullPointerException naming its resource.
 */
package com.valtedor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtedor.account.R;

public final class ItemQuickLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstLoginLabel;

  @NonNull
  public final LinearLayoutCompat inputLayout;

  /**
   * Declared as a plain EditText, so the cast in bind accepts any EditText subclass at this ID.
   */
  @NonNull
  public final EditText inputNumber;

  @NonNull
  public final AppCompatButton login;

  private ItemQuickLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstLoginLabel, @NonNull LinearLayoutCompat inputLayout,
      @NonNull EditText inputNumber, @NonNull AppCompatButton login) {
    this.rootView = rootView;
    this.firstLoginLabel = firstLoginLabel;
    this.inputLayout = inputLayout;
    this.inputNumber = inputNumber;
    this.login = login;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from the layout's
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to the inflater so that it returns the layout root.
    // Attaching, when asked, is done by addView below and fails with a NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.item_quick_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so a break leaves the ID of the view that
    // was not found. For example, a missing inputNumber after two successful lookups leaves id
    // equal to R.id.inputNumber.
    missingId: {
      id = R.id.firstLoginLabel;
      TextView firstLoginLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLoginLabel == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayoutCompat inputLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputNumber;
      EditText inputNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.login;
      AppCompatButton login = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown rather than the missing-view error.
      return new ItemQuickLoginBinding((ConstraintLayout) rootView, firstLoginLabel, inputLayout,
          inputNumber, login);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
