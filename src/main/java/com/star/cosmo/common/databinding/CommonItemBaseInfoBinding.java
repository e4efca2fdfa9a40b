/*
 * Binds the common_item_base_info layout to typed fields: an avatar, a username, a follow-state
 * text, a label panel, a gender icon and a nested gender-and-age panel. bind looks up each child
 * by id in field order. For the panel it wraps the found view in its own CommonGenderAgeBinding,
 * so the panel's inner views are reached through genderPanel's fields. A missing view, here or
 * inside the nested panel, stops bind with a NullPointerException naming that view's id. The
 * inflate overloads inflate the layout, optionally add it to a parent, and call bind.
 */
package com.star.cosmo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.R;

public final class CommonItemBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * Built by CommonGenderAgeBinding.bind from the child with id genderPanel, so its getRoot
   * returns that child, not this layout's root.
   */
  @NonNull
  public final CommonGenderAgeBinding genderPanel;

  /**
   * Looked up by R.id.ivGender from this layout's root; the nested genderPanel binding also looks
   * up that id, from the panel's own root.
   */
  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayoutCompat textLabelPanel;

  @NonNull
  public final TextView tvFollowState;

  @NonNull
  public final TextView username;

  private CommonItemBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull CommonGenderAgeBinding genderPanel,
      @NonNull ImageView ivGender, @NonNull LinearLayoutCompat textLabelPanel,
      @NonNull TextView tvFollowState, @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.genderPanel = genderPanel;
    this.ivGender = ivGender;
    this.textLabelPanel = textLabelPanel;
    this.tvFollowState = tvFollowState;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so layout params come from the parent while the add below is
    // optional.
    View root = inflater.inflate(R.layout.common_item_base_info, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemBaseInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.genderPanel;
      // Kept as a plain View because it is only handed to the nested bind, which casts it to
      // FrameLayout itself.
      View genderPanel = ViewBindings.findChildViewById(rootView, id);
      if (genderPanel == null) {
        break missingId;
      }
      // The nested bind runs before ivGender and the later views are checked, so a view missing
      // inside the panel is reported ahead of any view missing further down this list. That
      // exception comes straight out of the nested bind, naming the inner id, e.g. tvAge.
      CommonGenderAgeBinding binding_genderPanel = CommonGenderAgeBinding.bind(genderPanel);

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.textLabelPanel;
      LinearLayoutCompat textLabelPanel = ViewBindings.findChildViewById(rootView, id);
      if (textLabelPanel == null) {
        break missingId;
      }

      id = R.id.tvFollowState;
      TextView tvFollowState = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowState == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, as the root of common_item_base_info is.
      return new CommonItemBaseInfoBinding((LinearLayout) rootView, avatar, binding_genderPanel,
          ivGender, textLabelPanel, tvFollowState, username);
    }
    // The resource name has the form package:id/username and is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
