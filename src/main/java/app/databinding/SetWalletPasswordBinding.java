/*
 * Inflates the wallet password layout and resolves its seven views by id. inflate always inflates
 * detached, attaches the root by hand when asked, and passes it to bind. bind looks the views up
 * in a fixed order and builds the binding through the private constructor only when every one is
 * found. Otherwise it throws, naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.mine.R;

/**
 * SetWalletPasswordActivity: the new password twice, the code sent to the phone, the error line and the buttons.
 */
public final class SetWalletPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText confirmInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView confirm;

  private SetWalletPasswordBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull EditText passwordInput, @NonNull EditText confirmInput, @NonNull EditText codeInput, @NonNull TextView getCode, @NonNull TextView errorText, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.codeInput = codeInput;
    this.getCode = getCode;
    this.errorText = errorText;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetWalletPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not applied, because the inflater has no
    // parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetWalletPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's root instead of
    // the parent, which bind needs. Passing parent still lets its layout parameters be built, and
    // the view is added to it on the next line.
    View root = inflater.inflate(R.layout.mine_activity_set_wallet_password, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetWalletPasswordBinding bind(@NonNull View rootView) {
    // id always holds the id last tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Lookups run in field order and stop at the first miss, so views after it are never
      // searched for.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.confirmInput;
      EditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = R.id.codeInput;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new SetWalletPasswordBinding((LinearLayout) rootView, toolbar, passwordInput, confirmInput, codeInput, getCode, errorText, confirm);
    }
    // getResourceName turns the id into a name of the form package:id/entry, so a missing code
    // field gives a message ending in id/codeInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
