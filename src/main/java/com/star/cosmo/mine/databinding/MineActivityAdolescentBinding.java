/*
 * Binds the adolescent-mode layout. inflate loads mine_activity_adolescent and bind collects the
 * confirm, title and toolbar views under the LinearLayoutCompat root. A missing child makes bind
 * throw a NullPointerException naming that view's resource ID instead of returning a partial
 * binding.
 */
package com.star.cosmo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.mine.R;

public final class MineActivityAdolescentBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final TextView confirm;

  public final TextView title;

  public final Toolbar toolbar;

  private MineActivityAdolescentBinding(LinearLayoutCompat rootView,
      TextView confirm, TextView title, Toolbar toolbar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static MineActivityAdolescentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MineActivityAdolescentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated view itself is returned, then attaches manually;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_activity_adolescent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineActivityAdolescentBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id left at
    // the ID that failed; e.g. if title is absent, confirm passes and the message names title.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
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

      // The root cast assumes the layout's top element is a LinearLayoutCompat; otherwise a
      // ClassCastException is thrown after all three children were found.
      return new MineActivityAdolescentBinding((LinearLayoutCompat) rootView, confirm, title,
          toolbar);
    }
    // getResourceName converts the int ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
