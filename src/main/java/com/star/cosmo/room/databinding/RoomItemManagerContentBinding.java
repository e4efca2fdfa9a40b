/*
 * Gives typed access to the views of the manager content item layout under a ConstraintLayout
 * root. inflate builds R.layout.room_item_manager_content and passes the root to bind. bind finds
 * iv_img, tv_dismiss, tv_name and tv_setting by id, reuses the root as llLeft, and builds a holder
 * whose fields stay fixed. If a required child is absent, bind throws a NullPointerException
 * naming the first absent id.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.room.R;

public final class RoomItemManagerContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llLeft;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetting;

  private RoomItemManagerContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull ConstraintLayout llLeft, @NonNull TextView tvDismiss,
      @NonNull TextView tvName, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llLeft = llLeft;
    this.tvDismiss = tvDismiss;
    this.tvName = tvName;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemManagerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemManagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; a true attachToParent adds the root
    // via addView, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.room_item_manager_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemManagerContentBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The first null lookup breaks out with id still naming that view. For example, with
    // tv_dismiss absent, the message names tv_dismiss and tv_name and tv_setting are never
    // searched.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, before the remaining
      // lookups run.
      ConstraintLayout llLeft = (ConstraintLayout) rootView;

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      return new RoomItemManagerContentBinding((ConstraintLayout) rootView, ivImg, llLeft,
          tvDismiss, tvName, tvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
