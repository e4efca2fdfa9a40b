/*
 * Binds a list item holding a title row, an avatar, a tag icon, name and activity texts, and a
 * container of four round image views. The entry points follow a fixed order: inflate builds the
 * tree detached, optionally attaches it, then calls bind; bind resolves ten children one by one
 * and constructs the holder only after the last succeeds. The first lookup that returns null stops
 * the sequence, and its ID is converted to a resource name for the thrown exception. All fields
 * are final, so a binding always matches the tree it was created from.
 */
package com.star.cosmo.home.databinding;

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

import com.star.cosmo.common.view.CommonRoundImageView;
import com.star.cosmo.home.R;

public final class HomeItemFootmarkItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAvatarList;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * iv1 to iv4 share one view type and are resolved in numeric order, so a layout missing several
   * of them reports the lowest-numbered one.
   */
  @NonNull
  public final CommonRoundImageView iv1;

  @NonNull
  public final CommonRoundImageView iv2;

  @NonNull
  public final CommonRoundImageView iv3;

  @NonNull
  public final CommonRoundImageView iv4;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private HomeItemFootmarkItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAvatarList, @NonNull ConstraintLayout clTitle,
      @NonNull CommonRoundImageView iv1, @NonNull CommonRoundImageView iv2,
      @NonNull CommonRoundImageView iv3, @NonNull CommonRoundImageView iv4,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivTag, @NonNull TextView tvActive,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAvatarList = clAvatarList;
    this.clTitle = clTitle;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivAvatar = ivAvatar;
    this.ivTag = ivTag;
    this.tvActive = tvActive;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemFootmarkItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemFootmarkItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, which makes the returned view the LinearLayout root
    // that bind expects.
    View root = inflater.inflate(R.layout.home_item_footmark_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemFootmarkItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The two ConstraintLayouts are resolved before their possible children; lookup searches the
      // whole subtree, so nesting depth does not matter.
      id = R.id.cl_avatar_list;
      ConstraintLayout clAvatarList = ViewBindings.findChildViewById(rootView, id);
      if (clAvatarList == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // For example, if iv_3 is absent, iv_1 and iv_2 resolve, id is then set to iv_3, its lookup
      // returns null, and the break carries that ID to the error below.
      id = R.id.iv_1;
      CommonRoundImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      CommonRoundImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      CommonRoundImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      CommonRoundImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      // The avatar and tag use plain ImageView, unlike the four round views above, so their fields
      // expose only ImageView methods.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the constructor takes the views in the same
      // order they were looked up.
      return new HomeItemFootmarkItemViewBinding((LinearLayout) rootView, clAvatarList, clTitle,
          iv1, iv2, iv3, iv4, ivAvatar, ivTag, tvActive, tvName, tvTitle);
    }
    // Any single missing child among the ten ends binding here, since the labelled block is left
    // only by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
