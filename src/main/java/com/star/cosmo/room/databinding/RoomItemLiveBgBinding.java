/*
 * Gives typed access to the views of the live background item layout under a FrameLayout root.
 * inflate builds R.layout.room_item_live_bg and passes the root to bind. bind finds iv_img,
 * iv_select_bg and tv_name by id and builds a holder whose fields stay fixed. cdView is the root
 * itself. If a required child is missing, bind throws a NullPointerException naming the first
 * missing id.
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

public final class RoomItemLiveBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as getRoot returns, because bind casts the root into this field.
   */
  @NonNull
  public final FrameLayout cdView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSelectBg;

  @NonNull
  public final TextView tvName;

  private RoomItemLiveBgBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cdView,
      @NonNull ImageView ivImg, @NonNull ImageView ivSelectBg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cdView = cdView;
    this.ivImg = ivImg;
    this.ivSelectBg = ivSelectBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemLiveBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemLiveBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root fitting layout params; attachToParent true adds it with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.room_item_live_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemLiveBgBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // If iv_select_bg is absent, the block breaks with id as R.id.iv_select_bg and tv_name is
    // never searched.
    missingId: {
      // Runs before any id is assigned, so a non-FrameLayout root fails here with
      // ClassCastException rather than a missing-view message.
      FrameLayout cdView = (FrameLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_select_bg;
      ImageView ivSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RoomItemLiveBgBinding((FrameLayout) rootView, cdView, ivImg, ivSelectBg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
