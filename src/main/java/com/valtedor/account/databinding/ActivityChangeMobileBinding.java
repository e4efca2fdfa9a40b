/*
 * Binds the views of the activity_change_mobile layout to typed, non-null fields. inflate builds
 * the layout and hands its root to bind. bind looks up each required child by id in a fixed order.
 * It either returns a binding holding all eight views or throws a NullPointerException naming the
 * first id it could not find. The root view must be a LinearLayoutCompat, since bind casts it to
 * that type.
 */
package com.valtedor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtedor.account.R;

public final class ActivityChangeMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView comfirm;

  @NonNull
  public final EditText inputMobile;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final TextView mobileLabel;

  @NonNull
  public final TextView originalPhoneLabel;

  @NonNull
  public final LinearLayoutCompat sendSmsCodePanel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private ActivityChangeMobileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView codeText, @NonNull TextView comfirm, @NonNull EditText inputMobile,
      @NonNull EditText mobile, @NonNull TextView mobileLabel,
      @NonNull TextView originalPhoneLabel, @NonNull LinearLayoutCompat sendSmsCodePanel,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.codeText = codeText;
    this.comfirm = comfirm;
    this.inputMobile = inputMobile;
    this.mobile = mobile;
    this.mobileLabel = mobileLabel;
    this.originalPhoneLabel = originalPhoneLabel;
    this.sendSmsCodePanel = sendSmsCodePanel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root itself, which bind
    // needs; attaching is done separately below. A null parent is allowed only when attachToParent
    // is false, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_change_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, and a null result breaks out of this block
    // with id still naming the view that failed. For example, if codeText is found but comfirm is
    // not, the block exits at the second lookup and the message below reports R.id.comfirm; later
    // ids are not checked.
    missingId: {
      id = R.id.codeText;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.comfirm;
      TextView comfirm = ViewBindings.findChildViewById(rootView, id);
      if (comfirm == null) {
        break missingId;
      }

      id = R.id.inputMobile;
      EditText inputMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mobileLabel;
      TextView mobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobileLabel == null) {
        break missingId;
      }

      id = R.id.originalPhoneLabel;
      TextView originalPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (originalPhoneLabel == null) {
        break missingId;
      }

      id = R.id.sendSmsCodePanel;
      LinearLayoutCompat sendSmsCodePanel = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsCodePanel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityChangeMobileBinding((LinearLayoutCompat) rootView, codeText, comfirm,
          inputMobile, mobile, mobileLabel, originalPhoneLabel, sendSmsCodePanel, toolbar);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
