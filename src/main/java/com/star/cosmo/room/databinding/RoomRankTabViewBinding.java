/*
 * Binds the room_rank_tab_view layout, whose root is a FrameLayout, to typed references for one
 * ImageView and one TextView. inflate creates the views and calls bind. bind requires both ids to
 * be present and otherwise throws a NullPointerException naming the missing one.
 */
package com.star.cosmo.room.databinding;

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

import com.star.cosmo.room.R;

public final class RoomRankTabViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tabImgText;

  @NonNull
  public final TextView tabtext;

  private RoomRankTabViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView tabImgText,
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
  public static RoomRankTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRankTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. It is added to parent below only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.room_rank_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRankTabViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, so if both views are absent the message names tab_img_text, the
      // first id checked.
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

      // The cast assumes the root of the layout is a FrameLayout.
      return new RoomRankTabViewBinding((FrameLayout) rootView, tabImgText, tabtext);
    }
    // id still holds the id of the failed lookup here, because the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
