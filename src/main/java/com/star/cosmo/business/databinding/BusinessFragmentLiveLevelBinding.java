/*
 * Typed view references for the live-level layout. inflate creates business_fragment_live_level
 * and passes its root to bind, which checks each required child in a fixed order and throws on the
 * first one missing. Because the root is the state layout itself, rootView and stateLayout refer
 * to one view.
 */
package com.star.cosmo.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.business.R;
import com.star.cosmo.common.view.LevelTextView;

/**
 * References to the views of business_fragment_live_level: the amount, the current and next level tags with the
 * progress between them, the points still needed and the avatar, inside the state layout.
 */
public final class BusinessFragmentLiveLevelBinding implements ViewBinding {
  /**
   * Same object as stateLayout, typed as StateLayout so getRoot needs no cast.
   */
  private final StateLayout rootView;

  public final ImageView avatar;

  public final TextView expLevel;

  public final LevelTextView level1;

  public final LevelTextView level2;

  public final ProgressBar progress;

  public final StateLayout stateLayout;

  public final TextView title;

  private BusinessFragmentLiveLevelBinding(StateLayout rootView, ImageView avatar, TextView expLevel,
      LevelTextView level1, LevelTextView level2, ProgressBar progress, StateLayout stateLayout,
      TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.expLevel = expLevel;
    this.level1 = level1;
    this.level2 = level2;
    this.progress = progress;
    this.stateLayout = stateLayout;
    this.title = title;
  }

  @Override
  public StateLayout getRoot() {
    return rootView;
  }

  public static BusinessFragmentLiveLevelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled by a later addView rather than by the inflater, so it requires a
   * non-null parent. The single-argument overload passes null and false, which skips that step.
   */
  public static BusinessFragmentLiveLevelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_fragment_live_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the ID being searched at that moment, so the labelled break reports the first
   * view not found. The order is avatar, expLevel, level1, level2, progress, then title after the
   * root cast.
   */
  public static BusinessFragmentLiveLevelBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.expLevel;
      TextView expLevel = ViewBindings.findChildViewById(rootView, id);
      if (expLevel == null) {
        break missingId;
      }
      id = R.id.level1;
      LevelTextView level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }
      id = R.id.level2;
      LevelTextView level2 = ViewBindings.findChildViewById(rootView, id);
      if (level2 == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Taken from the root by cast rather than by ID. A non-StateLayout root therefore fails with
      // ClassCastException before title is checked.
      StateLayout stateLayout = (StateLayout) rootView;
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The root is passed twice: as rootView for getRoot and as the public stateLayout field.
      return new BusinessFragmentLiveLevelBinding((StateLayout) rootView, avatar, expLevel, level1,
          level2, progress, stateLayout, title);
    }
    // Only a break leads here; the views found so far are dropped and the missing resource name
    // goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
