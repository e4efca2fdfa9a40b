/*
 * View binding for the item_tab layout, holding its RelativeLayout root plus the tab's image and
 * text views. inflate builds the layout and passes the new root to bind. bind looks up each
 * required child by id, then either returns the binding or throws, naming the first id it could
 * not find.
 */
package com.star.cosmo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.main.R;

public final class ItemTabBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivTab;

  public final TextView tvTab;

  private ItemTabBinding(RelativeLayout rootView, ImageView ivTab,
      TextView tvTab) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.tvTab = tvTab;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without attaching
    // the view, and bind then receives the layout root rather than the parent. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTabBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup break out with id still holding the id that was not
    // found; only a full set of views reaches the return.
    missingId: {
      id = R.id.iv_tab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ItemTabBinding((RelativeLayout) rootView, ivTab, tvTab);
    }
    // Turns the failing numeric id into its resource name, of the form package:id/iv_tab, for a
    // readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
