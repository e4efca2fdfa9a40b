/*
 * Binds the activity_setting_login layout, rooted in a ConstraintLayout, to nine views: a button,
 * two plain View lines, three TextViews, a toolbar and two PasswordEditText inputs. inflate hands
 * the new root to bind, which searches the children in a fixed order. bind returns a binding only
 * when all are found; otherwise it throws a NullPointerException naming the first missing id. The
 * root must be a ConstraintLayout because bind casts it.
 */
package com.valtedor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtedor.account.R;
import com.star.cosmo.common.view.PasswordEditText;

public final class ActivitySettingLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView loginAccountLabel;

  @NonNull
  public final PasswordEditText passwordInput;

  @NonNull
  public final PasswordEditText passwordInputAgain;

  @NonNull
  public final TextView smsLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Found under R.id.tv_hint, so the field name differs from the resource name; search the layout
   * for tv_hint when changing it.
   */
  @NonNull
  public final TextView tvHint;

  /**
   * Private, so a binding exists only once bind has found every required view.
   */
  private ActivitySettingLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirm, @NonNull View line, @NonNull View line1,
      @NonNull TextView loginAccountLabel, @NonNull PasswordEditText passwordInput,
      @NonNull PasswordEditText passwordInputAgain, @NonNull TextView smsLabel,
      @NonNull Toolbar toolbar, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.line = line;
    this.line1 = line1;
    this.loginAccountLabel = loginAccountLabel;
    this.passwordInput = passwordInput;
    this.passwordInputAgain = passwordInputAgain;
    this.smsLabel = smsLabel;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching; the caller adds getRoot() to its view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind. When attachToParent is true
    // that root is added to parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.activity_setting_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the id of the view being searched, and on a null result the break leaves it there.
    // For example, if confirm, line and line1 are found but loginAccountLabel is missing, the
    // message reports R.id.loginAccountLabel and the later ids are skipped.
    missingId: {
      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.loginAccountLabel;
      TextView loginAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountLabel == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      PasswordEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.passwordInputAgain;
      PasswordEditText passwordInputAgain = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputAgain == null) {
        break missingId;
      }

      id = R.id.smsLabel;
      TextView smsLabel = ViewBindings.findChildViewById(rootView, id);
      if (smsLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all nine views were found.
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivitySettingLoginBinding((ConstraintLayout) rootView, confirm, line, line1,
          loginAccountLabel, passwordInput, passwordInputAgain, smsLabel, toolbar, tvHint);
    }
    // Resolves the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
