/*
 * Binds the room_fragment_guard_page layout, a FrameLayout root, to twenty-five typed child
 * fields: level labels, image views, text views, a list with its pull-to-refresh wrapper, a
 * LinearLayout and a plain View. Callers either inflate the layout here or pass an already
 * inflated root to bind. On both paths bind must find every child before the private constructor
 * runs, so no field of an instance is ever null. A missing child stops construction with a
 * NullPointerException naming its ID, and no state is kept beyond the final view references.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.star.cosmo.common.view.LevelTextView;
import com.star.cosmo.room.R;

public final class RoomFragmentGuardPageBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it typed as FrameLayout, the class bind casts the
   * root to.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Three anchor and three personal LevelTextView fields share the suffixes 1 to 3 and are bound
   * from IDs of the same names.
   */
  @NonNull
  public final LevelTextView anchorLevelText1;

  @NonNull
  public final LevelTextView anchorLevelText2;

  @NonNull
  public final LevelTextView anchorLevelText3;

  /**
   * Six image views named by two digits, each bound from the ID with underscores between the
   * digits: iv11 from iv_1_1, iv32 from iv_3_2.
   */
  @NonNull
  public final ShapeableImageView iv11;

  @NonNull
  public final ShapeableImageView iv12;

  @NonNull
  public final ShapeableImageView iv21;

  @NonNull
  public final ShapeableImageView iv22;

  @NonNull
  public final ShapeableImageView iv31;

  @NonNull
  public final ShapeableImageView iv32;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LevelTextView personalLevelText1;

  @NonNull
  public final LevelTextView personalLevelText2;

  @NonNull
  public final LevelTextView personalLevelText3;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  /**
   * tv1, tv2 and tv3 bind tv_1, tv_2 and tv_3, while tv12, tv22 and tv32 bind tv_1_2, tv_2_2 and
   * tv_3_2, so the second digit is a separate index and not part of one number.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv32;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  /**
   * Typed only as View, so any view class found under v_height is accepted.
   */
  @NonNull
  public final View vHeight;

  /**
   * Private, so bind is the only way to build an instance; parameters follow the same order as the
   * lookups in bind, and since many share a type, swapping two in the call would still compile.
   */
  private RoomFragmentGuardPageBinding(@NonNull FrameLayout rootView,
      @NonNull LevelTextView anchorLevelText1, @NonNull LevelTextView anchorLevelText2,
      @NonNull LevelTextView anchorLevelText3, @NonNull ShapeableImageView iv11,
      @NonNull ShapeableImageView iv12, @NonNull ShapeableImageView iv21,
      @NonNull ShapeableImageView iv22, @NonNull ShapeableImageView iv31,
      @NonNull ShapeableImageView iv32, @NonNull LinearLayout llRoot,
      @NonNull LevelTextView personalLevelText1, @NonNull LevelTextView personalLevelText2,
      @NonNull LevelTextView personalLevelText3, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srLayout, @NonNull TextView tv1, @NonNull TextView tv12,
      @NonNull TextView tv2, @NonNull TextView tv22, @NonNull TextView tv3, @NonNull TextView tv32,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2, @NonNull TextView tvValue3,
      @NonNull View vHeight) {
    this.rootView = rootView;
    this.anchorLevelText1 = anchorLevelText1;
    this.anchorLevelText2 = anchorLevelText2;
    this.anchorLevelText3 = anchorLevelText3;
    this.iv11 = iv11;
    this.iv12 = iv12;
    this.iv21 = iv21;
    this.iv22 = iv22;
    this.iv31 = iv31;
    this.iv32 = iv32;
    this.llRoot = llRoot;
    this.personalLevelText1 = personalLevelText1;
    this.personalLevelText2 = personalLevelText2;
    this.personalLevelText3 = personalLevelText3;
    this.rvList = rvList;
    this.srLayout = srLayout;
    this.tv1 = tv1;
    this.tv12 = tv12;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv32 = tv32;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.vHeight = vHeight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentGuardPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no parent to build layout params
    // from, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentGuardPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself; parent still supplies
    // layout params, and the addView below keeps root as the view handed to bind.
    View root = inflater.inflate(R.layout.room_fragment_guard_page, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentGuardPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Each break leaves this block with id still set to the lookup that failed, which the code
    // after the block turns into the message.
    missingId: {
      id = R.id.anchorLevelText1;
      // The local's declared type fixes the expected class; a view found under this ID but of
      // another class throws ClassCastException here instead of reaching the missing-ID message.
      LevelTextView anchorLevelText1 = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevelText1 == null) {
        break missingId;
      }

      id = R.id.anchorLevelText2;
      LevelTextView anchorLevelText2 = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevelText2 == null) {
        break missingId;
      }

      id = R.id.anchorLevelText3;
      LevelTextView anchorLevelText3 = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevelText3 == null) {
        break missingId;
      }

      id = R.id.iv_1_1;
      ShapeableImageView iv11 = ViewBindings.findChildViewById(rootView, id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.iv_1_2;
      ShapeableImageView iv12 = ViewBindings.findChildViewById(rootView, id);
      if (iv12 == null) {
        break missingId;
      }

      id = R.id.iv_2_1;
      ShapeableImageView iv21 = ViewBindings.findChildViewById(rootView, id);
      if (iv21 == null) {
        break missingId;
      }

      id = R.id.iv_2_2;
      ShapeableImageView iv22 = ViewBindings.findChildViewById(rootView, id);
      if (iv22 == null) {
        break missingId;
      }

      id = R.id.iv_3_1;
      ShapeableImageView iv31 = ViewBindings.findChildViewById(rootView, id);
      if (iv31 == null) {
        break missingId;
      }

      id = R.id.iv_3_2;
      ShapeableImageView iv32 = ViewBindings.findChildViewById(rootView, id);
      if (iv32 == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.personalLevelText1;
      LevelTextView personalLevelText1 = ViewBindings.findChildViewById(rootView, id);
      if (personalLevelText1 == null) {
        break missingId;
      }

      id = R.id.personalLevelText2;
      LevelTextView personalLevelText2 = ViewBindings.findChildViewById(rootView, id);
      if (personalLevelText2 == null) {
        break missingId;
      }

      id = R.id.personalLevelText3;
      LevelTextView personalLevelText3 = ViewBindings.findChildViewById(rootView, id);
      if (personalLevelText3 == null) {
        break missingId;
      }

      // Checks run in this fixed order, so only the first absent child is reported: with both tv_2
      // and v_height gone, id is left at R.id.tv_2 and the exception names only that one.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sr_layout;
      SwipeRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_1_2;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_2_2;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_3_2;
      TextView tv32 = ViewBindings.findChildViewById(rootView, id);
      if (tv32 == null) {
        break missingId;
      }

      id = R.id.tv_value_1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value_2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value_3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.v_height;
      View vHeight = ViewBindings.findChildViewById(rootView, id);
      if (vHeight == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; a root of any class other than
      // FrameLayout fails this cast with ClassCastException.
      return new RoomFragmentGuardPageBinding((FrameLayout) rootView, anchorLevelText1,
          anchorLevelText2, anchorLevelText3, iv11, iv12, iv21, iv22, iv31, iv32, llRoot,
          personalLevelText1, personalLevelText2, personalLevelText3, rvList, srLayout, tv1, tv12,
          tv2, tv22, tv3, tv32, tvValue1, tvValue2, tvValue3, vHeight);
    }
    // getResourceName turns the integer ID into its qualified resource name, so the message shows
    // a name ending in id/v_height rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
