/*
 * Inflates or binds the main_tab_item layout and holds its root FrameLayout with the ImageView
 * tabImgText and the TextView tabtext. The inflate overloads both pass through bind, which finds
 * the two children by id. It then returns the binding or throws with the resource name of the
 * first missing child.
 */
package com.star.cosmo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.main.R;

public final class MainTabItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tabImgText;

  @NonNull
  public final TextView tabtext;

  private MainTabItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView tabImgText,
      @NonNull TextView tabtext) {
    this.rootView = rootView;
    this.tabImgText = tabImgText;
    this.tabtext = tabtext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time; adding to parent happens as a separate step, and
    // only when attachToParent is set.
    View root = inflater.inflate(R.layout.main_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookup order is tab_img_text then tabtext, so if both are absent the exception names
    // tab_img_text, the first one checked.
    missingId: {
      id = R.id.tab_img_text;
      ImageView tabImgText = ViewBindings.findChildViewById(rootView, id);
      if (tabImgText == null) {
        break missingId;
      }

      id = R.id.tabtext;
      TextView tabtext = ViewBindings.findChildViewById(rootView, id);
      if (tabtext == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout, or this cast throws ClassCastException.
      return new MainTabItemBinding((FrameLayout) rootView, tabImgText, tabtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
