/*
 * Binds the apply-to-create-guild form layout. inflate loads mine_activity_apply_create_guild, and
 * bind finds five AppCompatEditText inputs, a submit TextView and the toolbar, keeping them in
 * public final fields beside the LinearLayoutCompat root. bind checks the views in alphabetical
 * field order and throws a NullPointerException naming the first missing ID, so callers never see
 * a binding with a null view.
 */
package com.star.cosmo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.mine.R;

public final class MineActivityApplyCreateGuildBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatEditText accountEditText;

  public final AppCompatEditText contactEditText;

  public final AppCompatEditText nameEditText;

  public final AppCompatEditText numberEditText;

  public final TextView submit;

  public final Toolbar toolbar;

  public final AppCompatEditText typeEditText;

  /**
   * Private; instances come only from bind, which passes every argument non-null.
   */
  private MineActivityApplyCreateGuildBinding(LinearLayoutCompat rootView,
      AppCompatEditText accountEditText, AppCompatEditText contactEditText,
      AppCompatEditText nameEditText, AppCompatEditText numberEditText,
      TextView submit, Toolbar toolbar,
      AppCompatEditText typeEditText) {
    this.rootView = rootView;
    this.accountEditText = accountEditText;
    this.contactEditText = contactEditText;
    this.nameEditText = nameEditText;
    this.numberEditText = numberEditText;
    this.submit = submit;
    this.toolbar = toolbar;
    this.typeEditText = typeEditText;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static MineActivityApplyCreateGuildBinding inflate(LayoutInflater inflater) {
    // Inflates detached from any parent, so layout params declared on the root element are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  public static MineActivityApplyCreateGuildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets the inflater build layout params for that
    // parent, while the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.mine_activity_apply_create_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineActivityApplyCreateGuildBinding bind(View rootView) {
    int id;
    // Every step assigns id first, so a break leaves id pointing at the view that was not found;
    // e.g. if nameEditText is absent, the first two lookups succeed and the error names
    // nameEditText's resource.
    missingId: {
      id = R.id.accountEditText;
      AppCompatEditText accountEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountEditText == null) {
        break missingId;
      }

      id = R.id.contactEditText;
      AppCompatEditText contactEditText = ViewBindings.findChildViewById(rootView, id);
      if (contactEditText == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      AppCompatEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.numberEditText;
      AppCompatEditText numberEditText = ViewBindings.findChildViewById(rootView, id);
      if (numberEditText == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.typeEditText;
      AppCompatEditText typeEditText = ViewBindings.findChildViewById(rootView, id);
      if (typeEditText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast expects a
      // LinearLayoutCompat root.
      return new MineActivityApplyCreateGuildBinding((LinearLayoutCompat) rootView, accountEditText,
          contactEditText, nameEditText, numberEditText, submit, toolbar, typeEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
