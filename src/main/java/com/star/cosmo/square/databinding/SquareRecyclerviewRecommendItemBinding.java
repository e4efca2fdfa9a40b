/*
 * Wraps the recommend item layout, whose ConstraintLayout root is the only view this binding
 * exposes. It has no child fields, so bind does no id lookups: it checks the root for null and
 * casts it.
 */
package com.star.cosmo.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.square.R;

public final class SquareRecyclerviewRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SquareRecyclerviewRecommendItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareRecyclerviewRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareRecyclerviewRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.square_recyclerview_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareRecyclerviewRecommendItemBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure bind checks for, and it is reported
    // as a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new SquareRecyclerviewRecommendItemBinding((ConstraintLayout) rootView);
  }
}
