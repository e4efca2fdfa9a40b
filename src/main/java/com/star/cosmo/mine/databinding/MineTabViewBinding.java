/*
 * Binds the tab layout, a FrameLayout root with an image child and a text child, to typed fields.
 * The inflate overloads load R.layout.mine_tab_view and pass the root to bind. bind finds both
 * children by id and builds the binding. If either child is missing, bind throws a
 * NullPointerException with that id's resource name, so no binding ever holds a null field.
 */
package com.star.cosmo.mine.databinding;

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

import com.star.cosmo.mine.R;

public final class MineTabViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tabImgText;

  @NonNull
  public final TextView tabtext;

  private MineTabViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView tabImgText,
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
  public static MineTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens only below, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.mine_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTabViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with its id left in "id".
    int id;
    missingId: {
      // tab_img_text is looked up first, so if both children are missing the error reports
      // tab_img_text.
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

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new MineTabViewBinding((FrameLayout) rootView, tabImgText, tabtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
