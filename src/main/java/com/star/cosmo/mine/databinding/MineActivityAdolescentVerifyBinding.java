/*
 * Binds the adolescent-mode verification layout. inflate loads mine_activity_adolescent_verify
 * under a ConstraintLayout root, and bind looks up the content text, the SmsConfirmationView code
 * input, the title and the toolbar. Lookups run in that order, and the first one absent ends bind
 * with a NullPointerException carrying its resource name, so a returned binding has every field
 * set.
 */
package com.star.cosmo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.star.cosmo.mine.R;

public final class MineActivityAdolescentVerifyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView content;

  public final SmsConfirmationView smsCode;

  public final TextView title;

  public final Toolbar toolbar;

  private MineActivityAdolescentVerifyBinding(ConstraintLayout rootView,
      TextView content, SmsConfirmationView smsCode, TextView title,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.smsCode = smsCode;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MineActivityAdolescentVerifyBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  public static MineActivityAdolescentVerifyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation so the returned root is this layout's
    // ConstraintLayout, not the parent.
    View root = inflater.inflate(R.layout.mine_activity_adolescent_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineActivityAdolescentVerifyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.smsCode;
      // findChildViewById searches the root's descendants by ID; the declared type is only checked
      // by the implicit cast on assignment.
      SmsConfirmationView smsCode = ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MineActivityAdolescentVerifyBinding((ConstraintLayout) rootView, content, smsCode,
          title, toolbar);
    }
    // getResourceName turns the int ID into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
