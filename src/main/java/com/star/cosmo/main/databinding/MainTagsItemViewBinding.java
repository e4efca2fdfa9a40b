/*
 * Inflates or binds the main_tags_item_view layout, whose root is a FrameLayout holding one
 * TextView, tvText. Inflation leads to bind, which either wraps the root and the found TextView or
 * throws naming the tv_text id.
 */
package com.star.cosmo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.main.R;

public final class MainTagsItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvText;

  private MainTagsItemViewBinding(@NonNull FrameLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTagsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTagsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the view joins the parent in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.main_tags_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTagsItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing child view.
    int id;
    // With a single child there is one possible break, so a failure here always reports tv_text.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new MainTagsItemViewBinding((FrameLayout) rootView, tvText);
    }
    // The resource name comes from the bound view's own Resources, giving a readable id in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
