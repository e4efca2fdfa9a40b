/*
 * Wraps one inflated home_item_recommed_view layout and keeps direct references to its eleven
 * required child views, so callers can fill them without repeated lookups. The inflate methods
 * build the view tree from the layout resource and pass its root to bind. bind looks up every
 * child by id and throws an exception naming the first one it cannot find. A returned instance is
 * immutable, and getRoot gives the LinearLayout at the top of the tree.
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

public final class HomeItemRecommedViewBinding implements ViewBinding {
  /**
   * bind casts the given root to this type, so a root of any other type fails with a
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAvatarList;

  @NonNull
  public final ConstraintLayout clTitle;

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

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found in the tree.
   */
  private HomeItemRecommedViewBinding(@NonNull LinearLayout rootView,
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
  public static HomeItemRecommedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRecommedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters; with false the
    // inflater returns the layout's own root rather than the parent, and bind needs that root.
    // Attaching is done below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_recommed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRecommedViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the id of that
    // absent view. The lookups run in a fixed order, so when several views are absent only the
    // first, starting with cl_avatar_list, is reported.
    missingId: {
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

      // Reached only when all eleven lookups returned views.
      return new HomeItemRecommedViewBinding((LinearLayout) rootView, clAvatarList, clTitle, iv1,
          iv2, iv3, iv4, ivAvatar, ivTag, tvActive, tvName, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, a
    // missing tv_title is reported with a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding stops at once rather than returning an object with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
