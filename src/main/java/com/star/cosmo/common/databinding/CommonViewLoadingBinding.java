/*
 * Inflates the common_view_loading layout and wraps its RelativeLayout root, progress bar and
 * message text in one object, so callers reach them without repeated lookups. Both inflate
 * overloads funnel into bind, which finds each child by ID and fails fast if any is absent.
 */
package com.star.cosmo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.common.R;

public final class CommonViewLoadingBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ProgressBar progressBar;

  public final TextView tvMessage;

  private CommonViewLoadingBinding(RelativeLayout rootView,
      ProgressBar progressBar, TextView tvMessage) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvMessage = tvMessage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CommonViewLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonViewLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.common_view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonViewLoadingBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's ID, so one error path can
    // name it. For example, if only the text view is absent, the message names R.id.tv_message.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new CommonViewLoadingBinding((RelativeLayout) rootView, progressBar, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
