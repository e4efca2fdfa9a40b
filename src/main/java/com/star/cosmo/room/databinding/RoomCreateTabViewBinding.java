/*
 * Binds the room_create_tab_view layout: a FrameLayout root with an icon ImageView and a TextView
 * with id tabtext. inflate builds the tree from the layout, optionally attaching it to a parent.
 * bind looks up the icon and then the text, and returns a binding that cannot change only when
 * both exist.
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

public final class RoomCreateTabViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final TextView tabtext;

  /**
   * Private; bind is the only caller and supplies views already checked to be non-null.
   */
  private RoomCreateTabViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTabIcon,
      @NonNull TextView tabtext) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.tabtext = tabtext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomCreateTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomCreateTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done next, so bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.room_create_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomCreateTabViewBinding bind(@NonNull View rootView) {
    int id;
    // If iv_tab_icon is missing, tabtext is not looked up and the exception names iv_tab_icon. If
    // only tabtext is missing, id holds R.id.tabtext.
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tabtext;
      TextView tabtext = ViewBindings.findChildViewById(rootView, id);
      if (tabtext == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new RoomCreateTabViewBinding((FrameLayout) rootView, ivTabIcon, tabtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
