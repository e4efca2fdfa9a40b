/*
 * Holds a ConstraintLayout root, which getRoot returns, with the content and title texts, the
 * toolbar, and smsCode, a SmsConfirmationView code-entry field, all passed in ready-made.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

/** The teen-mode password screen's views, bound by AdolescentVerifyActivity.createBinding. */
public final class AdolescentVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final SmsConfirmationView smsCode;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments follow the fields' alphabetical order (content, smsCode, title, toolbar), so the two
   * TextViews can be swapped at a call site without a compile error.
   */
  public AdolescentVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull SmsConfirmationView smsCode, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.smsCode = smsCode;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
