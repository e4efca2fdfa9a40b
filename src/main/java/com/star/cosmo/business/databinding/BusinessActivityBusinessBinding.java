/*
 * Binds the business menu layout. inflate inflates it without a parent and passes the root to
 * bind. bind finds the toolbar and the three entry views by id, in turn. The binding is built only
 * when all of them are found; otherwise the first missing id's resource name goes into a
 * NullPointerException.
 */
package com.star.cosmo.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.business.R;

/**
 * References to the views of business_activity_business: the toolbar and the entries to the noble,
 * level and pretty-number screens.
 */
public final class BusinessActivityBusinessBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final Toolbar toolbar;

  public final TextView noble;

  public final TextView level;

  public final TextView beautifulNumber;

  private BusinessActivityBusinessBinding(LinearLayoutCompat rootView, Toolbar toolbar,
      TextView noble, TextView level, TextView beautifulNumber) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.noble = noble;
    this.level = level;
    this.beautifulNumber = beautifulNumber;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static BusinessActivityBusinessBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped. No overload here attaches the root
    // to a parent.
    View root = inflater.inflate(R.layout.business_activity_business, null, false);
    return bind(root);
  }

  public static BusinessActivityBusinessBinding bind(View rootView) {
    // Holds the id under lookup, so the error path can report the first view not found.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first absent view; the views after it are not looked up.
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.noble;
      TextView noble = ViewBindings.findChildViewById(rootView, id);
      if (noble == null) {
        break missingId;
      }
      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }
      id = R.id.beautifulNumber;
      TextView beautifulNumber = ViewBindings.findChildViewById(rootView, id);
      if (beautifulNumber == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type fails
      // with ClassCastException.
      return new BusinessActivityBusinessBinding((LinearLayoutCompat) rootView, toolbar, noble,
          level, beautifulNumber);
    }
    // The resource name comes in full form, such as package:id/noble.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
