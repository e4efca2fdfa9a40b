/*
 * Binds the SMS verification screen's layout to typed view fields. inflate builds the view tree
 * from R.layout.activity_sms_verify, optionally adds it to a parent, and hands it to bind. bind
 * looks up eleven child views by ID and passes them, with the root, to the private constructor.
 * Callers use getRoot for the content view and the public fields for the code entry, resend and
 * timing views.
 */
package com.valtedor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtedor.account.R;
import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

public final class ActivitySmsVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final SmsConfirmationView smsCode;

  @NonNull
  public final TextView smsLabel;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout timingContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTiming;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivitySmsVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirm, @NonNull TextView mobile, @NonNull TextView phoneLabel,
      @NonNull SmsConfirmationView smsCode, @NonNull TextView smsLabel, @NonNull View statusBarView,
      @NonNull LinearLayout timingContainer, @NonNull Toolbar toolbar, @NonNull TextView tvResend,
      @NonNull TextView tvSend, @NonNull TextView tvTiming) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.mobile = mobile;
    this.phoneLabel = phoneLabel;
    this.smsCode = smsCode;
    this.smsLabel = smsLabel;
    this.statusBarView = statusBarView;
    this.timingContainer = timingContainer;
    this.toolbar = toolbar;
    this.tvResend = tvResend;
    this.tvSend = tvSend;
    this.tvTiming = tvTiming;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the inflater builds no layout params for the
    // root from the layout's attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asks to attach. The parent
    // is still used to build the root's layout params, and attaching is done separately by
    // addView, so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_sms_verify, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, since parent is
    // dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsVerifyBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it names the view that
    // was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, while full success
    // returns from inside it. Lookups run in field order, so the first missing view is the one
    // reported.
    missingId: {
      id = R.id.confirm;
      AppCompatButton confirm = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.smsCode;
      SmsConfirmationView smsCode = (SmsConfirmationView) ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      id = R.id.smsLabel;
      TextView smsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smsLabel == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // statusBarView is kept as a plain View, so no cast is applied here.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.timingContainer;
      LinearLayout timingContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timingContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTiming;
      TextView tvTiming = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTiming == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new ActivitySmsVerifyBinding((ConstraintLayout) rootView, confirm, mobile, phoneLabel,
          smsCode, smsLabel, statusBarView, timingContainer, toolbar, tvResend, tvSend, tvTiming);
    }
    // Example: if confirm, mobile and phoneLabel are found but smsCode is not, id is R.id.smsCode
    // and the exception message ends with the resource name id/smsCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
