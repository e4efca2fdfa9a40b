/*
 * Binds the about-us layout. inflate loads mine_activity_about_us and hands the root to bind,
 * which looks up five child views by ID and keeps them in public final fields next to the
 * LinearLayoutCompat root. bind stops at the first missing view and throws a NullPointerException
 * naming its resource, so a binding is never built with a null field.
 */
package com.star.cosmo.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.mine.R;

public final class MineActivityAboutUsBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final TextView appName;

  public final ImageView logo;

  public final TextView officialWebSiteTv;

  public final Toolbar toolbar;

  public final TextView version;

  private MineActivityAboutUsBinding(LinearLayoutCompat rootView,
      TextView appName, ImageView logo, TextView officialWebSiteTv,
      Toolbar toolbar, TextView version) {
    this.rootView = rootView;
    this.appName = appName;
    this.logo = logo;
    this.officialWebSiteTv = officialWebSiteTv;
    this.toolbar = toolbar;
    this.version = version;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static MineActivityAboutUsBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static MineActivityAboutUsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand afterwards, so the returned root is the
    // layout's own view rather than the parent; a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.mine_activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineActivityAboutUsBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so when a check breaks out of the labeled block, id
    // still holds the ID that was not found; lookups run in field order, appName first.
    missingId: {
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.officialWebSiteTv;
      TextView officialWebSiteTv = ViewBindings.findChildViewById(rootView, id);
      if (officialWebSiteTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new MineActivityAboutUsBinding((LinearLayoutCompat) rootView, appName, logo,
          officialWebSiteTv, toolbar, version);
    }
    // Turns the numeric ID into its resource name so the message names the missing view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
