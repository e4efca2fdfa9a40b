/*
 * Binds the comment item layout, whose root is a ConstraintLayout, to typed references for 14
 * child views found by id and for momentPanel, which is the root itself. Both inflate overloads
 * end in bind. bind looks the children up in field order and throws on the first id it cannot
 * find. A binding it returns has every field non-null, and none of them is ever reassigned.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.square.R;

public final class SquareRecyclerviewItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ConstraintLayout avatarPanel;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final FrameLayout ivDeleteContainer;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayoutCompat likePanel;

  /**
   * Kept as a plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView momentContent;

  /**
   * Refers to the same object as rootView; bind fills it from the root rather than from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout momentPanel;

  @NonNull
  public final LinearLayoutCompat textLabelPanel;

  @NonNull
  public final TextView timeline;

  @NonNull
  public final TextView timelineTv;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView username;

  /**
   * Only bind calls this, after all lookups have succeeded, and it passes the root for both
   * rootView and momentPanel.
   */
  private SquareRecyclerviewItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull ConstraintLayout avatarPanel,
      @NonNull ImageView ivDelete, @NonNull FrameLayout ivDeleteContainer,
      @NonNull ImageView ivGender, @NonNull ImageView ivLike,
      @NonNull LinearLayoutCompat likePanel, @NonNull View line, @NonNull TextView momentContent,
      @NonNull ConstraintLayout momentPanel, @NonNull LinearLayoutCompat textLabelPanel,
      @NonNull TextView timeline, @NonNull TextView timelineTv, @NonNull TextView tvLike,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarPanel = avatarPanel;
    this.ivDelete = ivDelete;
    this.ivDeleteContainer = ivDeleteContainer;
    this.ivGender = ivGender;
    this.ivLike = ivLike;
    this.likePanel = likePanel;
    this.line = line;
    this.momentContent = momentContent;
    this.momentPanel = momentPanel;
    this.textLabelPanel = textLabelPanel;
    this.timeline = timeline;
    this.timelineTv = timelineTv;
    this.tvLike = tvLike;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareRecyclerviewItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareRecyclerviewItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is left to addView, so bind gets
    // the layout's own ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.square_recyclerview_item_comment, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before its lookup, so a break carries that id out; if avatar is
   * missing, id is R.id.avatar and no other lookup runs.
   */
  @NonNull
  public static SquareRecyclerviewItemCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarPanel;
      ConstraintLayout avatarPanel = ViewBindings.findChildViewById(rootView, id);
      if (avatarPanel == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDeleteContainer;
      FrameLayout ivDeleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteContainer == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.likePanel;
      LinearLayoutCompat likePanel = ViewBindings.findChildViewById(rootView, id);
      if (likePanel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.momentContent;
      TextView momentContent = ViewBindings.findChildViewById(rootView, id);
      if (momentContent == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below rootView and could never find the
      // root's own id, so the root is cast directly and this step cannot break out; a root of
      // another class throws ClassCastException.
      ConstraintLayout momentPanel = (ConstraintLayout) rootView;

      id = R.id.textLabelPanel;
      LinearLayoutCompat textLabelPanel = ViewBindings.findChildViewById(rootView, id);
      if (textLabelPanel == null) {
        break missingId;
      }

      id = R.id.timeline;
      TextView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.timelineTv;
      TextView timelineTv = ViewBindings.findChildViewById(rootView, id);
      if (timelineTv == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // rootView is cast a second time, and both casts yield the same object.
      return new SquareRecyclerviewItemCommentBinding((ConstraintLayout) rootView, avatar,
          avatarPanel, ivDelete, ivDeleteContainer, ivGender, ivLike, likePanel, line, momentContent,
          momentPanel, textLabelPanel, timeline, timelineTv, tvLike, username);
    }
    // getResourceName gives the full package:type/entry name for the id left in id, which makes
    // the message name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
