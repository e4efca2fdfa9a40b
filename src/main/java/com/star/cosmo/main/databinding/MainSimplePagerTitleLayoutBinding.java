/*
 * Inflates or binds the main_simple_pager_title_layout layout and holds its root
 * LinearLayoutCompat together with two ImageView children, title and titleImg. Both inflate
 * overloads end in bind, which looks up each child by id. It either returns a binding holding the
 * three views or throws, naming the first id it could not find.
 */
package com.star.cosmo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.main.R;

public final class MainSimplePagerTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView title;

  @NonNull
  public final ImageView titleImg;

  private MainSimplePagerTitleLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView title, @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.title = title;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSimplePagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSimplePagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, so the parent only supplies layout params; the
    // view is added to the parent below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.main_simple_pager_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSimplePagerTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are checked in order, title then title_img, and id keeps the last id looked up, so
    // after a break it names the missing view; if title is found but title_img is absent, the
    // message carries the title_img resource name.
    missingId: {
      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new MainSimplePagerTitleLayoutBinding((LinearLayoutCompat) rootView, title, titleImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
