/*
 * Binds the tab view layout to typed fields: a FrameLayout root holding an ImageView and a
 * TextView. Both inflate overloads end in bind, which finds tab_img_text and then tabtext and
 * throws, naming the first one absent.
 */
package com.star.cosmo.square.databinding;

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

import com.star.cosmo.square.R;

public final class SquareTabViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the id R.id.tab_img_text, while tabtext uses an id spelled the same as its field.
   */
  @NonNull
  public final ImageView tabImgText;

  @NonNull
  public final TextView tabtext;

  private SquareTabViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView tabImgText,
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
  public static SquareTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated FrameLayout, not the parent, reaches bind;
    // attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.square_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareTabViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If tab_img_text is absent, id is R.id.tab_img_text at the break and tabtext is never looked
    // up.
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

      // The cast throws ClassCastException for a root that is not a FrameLayout.
      return new SquareTabViewBinding((FrameLayout) rootView, tabImgText, tabtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
