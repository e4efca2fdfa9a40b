/*
 * Wraps the room_item_rank_global_list layout in a binding whose fields point at ten views found
 * by ID and at the root itself. Callers either inflate a fresh tree or bind an existing one. Both
 * paths run bind, which fills the fields in a fixed lookup order or fails fast on the first
 * missing ID. Unlike the other rank item bindings, this one holds only plain ImageView and
 * TextView children, including tv_time, and no level text views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.room.R;

public final class RoomItemRankGlobalListBinding implements ViewBinding {
  /**
   * Also exposed as llLeft; both refer to the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ImageView ivTag2;

  /**
   * Bound from iv_tag_2_1, a separate view from ivTag2 (iv_tag_2).
   */
  @NonNull
  public final ImageView ivTag21;

  @NonNull
  public final ConstraintLayout llLeft;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  private RoomItemRankGlobalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull ImageView ivTag1, @NonNull ImageView ivTag2,
      @NonNull ImageView ivTag21, @NonNull ConstraintLayout llLeft,
      @NonNull LinearLayout llLine1, @NonNull LinearLayout llLine2,
      @NonNull TextView tvMsgContent, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.ivTag21 = ivTag21;
    this.llLeft = llLeft;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.tvMsgContent = tvMsgContent;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemRankGlobalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemRankGlobalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the explicit addView below is the only attachment. A true
    // attachToParent with a null parent therefore fails with a NullPointerException.
    View root = inflater.inflate(R.layout.room_item_rank_global_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemRankGlobalListBinding bind(@NonNull View rootView) {
    int id;
    // The block ends either in the return or in a break. A break always follows an assignment to
    // id, so the code after the block can name the missing view.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_tag_1;
      ImageView ivTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.iv_tag_2;
      ImageView ivTag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.iv_tag_2_1;
      ImageView ivTag21 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag21 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      ConstraintLayout llLeft = (ConstraintLayout) rootView;

      id = R.id.ll_line_1;
      LinearLayout llLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llLine1 == null) {
        break missingId;
      }

      id = R.id.ll_line_2;
      LinearLayout llLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llLine2 == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // tv_time is the last ID checked, so it is reported only when the nine lookups before it all
      // succeed.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RoomItemRankGlobalListBinding((ConstraintLayout) rootView, ivImg, ivTag1, ivTag2,
          ivTag21, llLeft, llLine1, llLine2, tvMsgContent, tvName, tvNumber, tvTime);
    }
    // Example: if iv_tag_2 is the first view missing, id holds R.id.iv_tag_2, and the message ends
    // with that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
