/*
 * Gives typed access to the eight required child views of the relation layout, whose root is a
 * LinearLayout. inflate creates the layout and passes its root to bind. bind finds each child by
 * ID and only then calls the private constructor, so every field is set once an instance exists.
 */
package com.star.cosmo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.common.view.TitleBarView;
import com.star.cosmo.main.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainActivityRelationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivImageLeft;

  @NonNull
  public final CircleImageView ivImageRight;

  @NonNull
  public final FrameLayout relationPanel;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvRight;

  /**
   * Private; bind is its only caller and passes only views it has already found.
   */
  private MainActivityRelationBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivImageLeft, @NonNull CircleImageView ivImageRight,
      @NonNull FrameLayout relationPanel, @NonNull RecyclerView rvList,
      @NonNull TitleBarView titleBar, @NonNull TextView tvLeft, @NonNull TextView tvRelation,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivImageLeft = ivImageLeft;
    this.ivImageRight = ivImageRight;
    this.relationPanel = relationPanel;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvLeft = tvLeft;
    this.tvRelation = tvRelation;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind sees the same root whether or not it is
    // added; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityRelationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order listed and stop at the first null, leaving id set to the ID that
    // failed. If iv_image_left is found but iv_image_right is not, id is R.id.iv_image_right at
    // the throw.
    missingId: {
      id = R.id.iv_image_left;
      CircleImageView ivImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivImageLeft == null) {
        break missingId;
      }

      id = R.id.iv_image_right;
      CircleImageView ivImageRight = ViewBindings.findChildViewById(rootView, id);
      if (ivImageRight == null) {
        break missingId;
      }

      id = R.id.relationPanel;
      FrameLayout relationPanel = ViewBindings.findChildViewById(rootView, id);
      if (relationPanel == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when all eight children exist.
      return new MainActivityRelationBinding((LinearLayout) rootView, ivImageLeft, ivImageRight,
          relationPanel, rvList, titleBar, tvLeft, tvRelation, tvRight);
    }
    // Converts the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
