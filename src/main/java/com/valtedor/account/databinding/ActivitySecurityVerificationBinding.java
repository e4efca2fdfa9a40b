/*
 * Binds the activity_security_verification layout, rooted in a LinearLayoutCompat, to confirm,
 * mobile and toolbar. inflate passes the new root to bind, which finds the three views in that
 * order. bind returns a binding only if all three exist; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.valtedor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtedor.account.R;

public final class ActivitySecurityVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySecurityVerificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView confirm, @NonNull TextView mobile, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.mobile = mobile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached with no parent; the caller must place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back for bind. A true attachToParent adds it to
    // parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_security_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id records each id before its search, and a null result breaks out with it unchanged. If
    // confirm is found but mobile is not, the message names R.id.mobile and toolbar is never
    // looked up.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySecurityVerificationBinding((LinearLayoutCompat) rootView, confirm,
          mobile, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
