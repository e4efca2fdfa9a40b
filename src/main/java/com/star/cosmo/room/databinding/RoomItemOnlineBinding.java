/*
 * Binds the room_item_online layout: a shaped image plus name, status, tag and pick-on-seat text
 * views on a ConstraintLayout root. inflate builds the tree and hands it to bind. bind reuses the
 * root as llLeft, looks up the five other views in a fixed order, and throws NullPointerException
 * naming the first one not found. The binding only holds references and sets no text or images
 * itself.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.room.R;

public final class RoomItemOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapeableImageView, so findChildViewById's result is cast to it. If the view with
   * this ID is of another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivImg;

  /**
   * The root view itself, held under a second name; this field and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout llLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPickOnSeat;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  private RoomItemOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImg, @NonNull ConstraintLayout llLeft,
      @NonNull TextView tvName, @NonNull TextView tvPickOnSeat, @NonNull TextView tvStatus,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llLeft = llLeft;
    this.tvName = tvName;
    this.tvPickOnSeat = tvPickOnSeat;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards. With attachToParent true, the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.room_item_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemOnlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root is cast directly and must be
      // a ConstraintLayout.
      ConstraintLayout llLeft = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // As with every lookup here, id is updated first, so a break reports this ID rather than the
      // previous one.
      id = R.id.tv_pick_on_seat;
      TextView tvPickOnSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvPickOnSeat == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new RoomItemOnlineBinding((ConstraintLayout) rootView, ivImg, llLeft, tvName,
          tvPickOnSeat, tvStatus, tvTag);
    }
    // For example, with tv_status absent the lookup for tv_tag is skipped and the message names
    // tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
