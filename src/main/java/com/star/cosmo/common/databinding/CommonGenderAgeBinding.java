/*
 * Binds the common_gender_age layout to typed fields for a gender container, a gender icon and an
 * age text, and exposes its root FrameLayout a second time as genderAgeInfoPanel. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up the three children by id
 * and throws if any is missing, so a returned binding always holds every field.
 * CommonItemBaseInfoBinding calls bind on a view nested in its own layout to build its genderPanel
 * field.
 */
package com.star.cosmo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.star.cosmo.common.R;

public final class CommonGenderAgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout genderAgeInfoPanel;

  @NonNull
  public final LinearLayoutCompat genderContainer;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvAge;

  private CommonGenderAgeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout genderAgeInfoPanel, @NonNull LinearLayoutCompat genderContainer,
      @NonNull ImageView ivGender, @NonNull TextView tvAge) {
    this.rootView = rootView;
    this.genderAgeInfoPanel = genderAgeInfoPanel;
    this.genderContainer = genderContainer;
    this.ivGender = ivGender;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonGenderAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonGenderAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that layout params fit the parent, while
    // adding stays under the caller's control.
    View root = inflater.inflate(R.layout.common_gender_age, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonGenderAgeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      // The panel is the root itself rather than a searched child, so it can never be the missing
      // view; the cast needs the root to be a FrameLayout.
      FrameLayout genderAgeInfoPanel = (FrameLayout) rootView;

      // Lookups run genderContainer, ivGender, tvAge, so if ivGender and tvAge are both absent the
      // error names ivGender.
      id = R.id.genderContainer;
      LinearLayoutCompat genderContainer = ViewBindings.findChildViewById(rootView, id);
      if (genderContainer == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      return new CommonGenderAgeBinding((FrameLayout) rootView, genderAgeInfoPanel, genderContainer,
          ivGender, tvAge);
    }
    // The name has the form package:id/tvAge and is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
