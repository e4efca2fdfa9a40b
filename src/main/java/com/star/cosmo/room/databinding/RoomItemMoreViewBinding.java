/*
 * Binds the room_item_more_view layout: a LinearLayout root holding two images (avatar and clap)
 * and two text views (name and pop). inflate builds the tree and hands it to bind. bind looks up
 * all four children in a fixed order and either returns a binding holding them or throws naming
 * the first one that is absent.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.room.R;

public final class RoomItemMoreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClap;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPop;

  private RoomItemMoreViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivClap, @NonNull TextView tvName, @NonNull TextView tvPop) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClap = ivClap;
    this.tvName = tvName;
    this.tvPop = tvPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand. With attachToParent true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.room_item_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemMoreViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_avatar, iv_clap, tv_name, tv_pop, and each break skips the rest. Only the
    // first missing ID is reported, even when several are absent.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_clap;
      ImageView ivClap = ViewBindings.findChildViewById(rootView, id);
      if (ivClap == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pop;
      TextView tvPop = ViewBindings.findChildViewById(rootView, id);
      if (tvPop == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout. Any other type throws
      // ClassCastException, and only after all four lookups have succeeded.
      return new RoomItemMoreViewBinding((LinearLayout) rootView, ivAvatar, ivClap, tvName, tvPop);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
