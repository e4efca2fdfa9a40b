/*
 * Binds the activity_log_off layout, rooted in a LinearLayoutCompat, to its views, including one
 * that is held as a nested ItemPrivacyLayoutBinding. inflate passes the new root to bind. bind
 * looks up seven children in a fixed order and wraps privacyContainer with
 * ItemPrivacyLayoutBinding.bind. If a view is missing, it throws a NullPointerException naming the
 * first missing id. The point and point1 fields are typed as plain View.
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

public final class ActivityLogOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView logoffTitle;

  @NonNull
  public final TextView logoffTitle1;

  @NonNull
  public final View point;

  @NonNull
  public final View point1;

  /**
   * Holds a binding object for the privacyContainer view, not a View.
   */
  @NonNull
  public final ItemPrivacyLayoutBinding privacyContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLogOffBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView apply,
      @NonNull TextView logoffTitle, @NonNull TextView logoffTitle1, @NonNull View point,
      @NonNull View point1, @NonNull ItemPrivacyLayoutBinding privacyContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apply = apply;
    this.logoffTitle = logoffTitle;
    this.logoffTitle1 = logoffTitle1;
    this.point = point;
    this.point1 = point1;
    this.privacyContainer = privacyContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself for bind. A true attachToParent
    // then adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_log_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still set to that view's id. For example, if apply,
    // logoffTitle and logoffTitle1 are found but point is not, the message names R.id.point and
    // nothing after it is searched.
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.logoffTitle;
      TextView logoffTitle = ViewBindings.findChildViewById(rootView, id);
      if (logoffTitle == null) {
        break missingId;
      }

      id = R.id.logoffTitle1;
      TextView logoffTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (logoffTitle1 == null) {
        break missingId;
      }

      id = R.id.point;
      View point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.point1;
      View point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.privacyContainer;
      View privacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyContainer == null) {
        break missingId;
      }
      // Runs only after privacyContainer was found and before toolbar is searched. Any exception
      // thrown by ItemPrivacyLayoutBinding.bind is not caught here and leaves this method.
      ItemPrivacyLayoutBinding binding_privacyContainer = ItemPrivacyLayoutBinding.bind(privacyContainer);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLogOffBinding((LinearLayoutCompat) rootView, apply, logoffTitle,
          logoffTitle1, point, point1, binding_privacyContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
