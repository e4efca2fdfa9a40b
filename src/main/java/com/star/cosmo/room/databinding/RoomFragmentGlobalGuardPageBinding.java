/*
 * Binds the views of the room_fragment_global_guard_page layout to final fields, so callers can
 * use them without looking up ids themselves. Inflating through either inflate overload ends in
 * bind. bind walks a fixed list of ids and builds the instance only when every view is present.
 * Otherwise it throws a NullPointerException naming the first id not found. The root passed to
 * bind must be a FrameLayout, and getRoot later returns that same object.
 */
package com.star.cosmo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

/**
 * All fields are final and set once, so a binding stays tied to the one view tree it was built
 * from.
 */
public final class RoomFragmentGlobalGuardPageBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot. The FrameLayout type matches the cast done in
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Any instance has every public field non-null, because bind checks each one before
   * construction. Names follow the ids in camel case, for example iv_1_1 becomes iv11 and
   * tv_value_3 becomes tvValue3.
   */
  @NonNull
  public final LevelTextView anchorLevelText1;

  @NonNull
  public final LevelTextView anchorLevelText2;

  @NonNull
  public final LevelTextView anchorLevelText3;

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

  /**
   * Unlike the six ShapeableImageView fields, ivAvatar and ivTag1 accept any ImageView, so their
   * ids may hold a plain ImageView or any subclass of it.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivTag1;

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
  public final TextView tvName;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  /**
   * Declared as View, so the lookup at v_height accepts any view class.
   */
  @NonNull
  public final View vHeight;

  /**
   * Only bind calls this constructor, which ensures every argument has already passed a null
   * check. The parameter order matches the fields and the lookups in bind.
   */
  private RoomFragmentGlobalGuardPageBinding(@NonNull FrameLayout rootView,
      @NonNull LevelTextView anchorLevelText1, @NonNull LevelTextView anchorLevelText2,
      @NonNull LevelTextView anchorLevelText3, @NonNull ShapeableImageView iv11,
      @NonNull ShapeableImageView iv12, @NonNull ShapeableImageView iv21,
      @NonNull ShapeableImageView iv22, @NonNull ShapeableImageView iv31,
      @NonNull ShapeableImageView iv32, @NonNull ImageView ivAvatar, @NonNull ImageView ivTag1,
      @NonNull LinearLayout llRoot, @NonNull LevelTextView personalLevelText1,
      @NonNull LevelTextView personalLevelText2, @NonNull LevelTextView personalLevelText3,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srLayout, @NonNull TextView tv1,
      @NonNull TextView tv12, @NonNull TextView tv2, @NonNull TextView tv22, @NonNull TextView tv3,
      @NonNull TextView tv32, @NonNull TextView tvName, @NonNull TextView tvValue1,
      @NonNull TextView tvValue2, @NonNull TextView tvValue3, @NonNull View vHeight) {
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
    this.ivAvatar = ivAvatar;
    this.ivTag1 = ivTag1;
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
    this.tvName = tvName;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.vHeight = vHeight;
  }

  /**
   * Returns the exact root given to bind, whether or not it has been attached to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent. No LayoutParams are made from the layout root's attributes, and the root
   * is returned detached for the caller to place.
   */
  @NonNull
  public static RoomFragmentGlobalGuardPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentGlobalGuardPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate itself. With false, inflate returns the layout
    // root rather than the parent, so bind always receives that root. The parent still supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.room_fragment_global_guard_page, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentGlobalGuardPageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    // The label shares its name with the String after the block. Labels live in their own
    // namespace, so no clash arises.
    missingId: {
      // Each step stores the id before the lookup. After a break, id therefore holds the failing
      // id, and the lookups after it are skipped, so only one missing view is reported.
      id = R.id.anchorLevelText1;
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

      id = R.id.iv_avatar;
      // The expected class comes from the local variable. A view at iv_avatar that is not an
      // ImageView makes this assignment throw ClassCastException instead of the missing-view
      // error.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_tag_1;
      ImageView ivTag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTag1 == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // rootView must itself be a FrameLayout. Otherwise this cast throws ClassCastException even
      // though every child id was found.
      return new RoomFragmentGlobalGuardPageBinding((FrameLayout) rootView, anchorLevelText1,
          anchorLevelText2, anchorLevelText3, iv11, iv12, iv21, iv22, iv31, iv32, ivAvatar, ivTag1,
          llRoot, personalLevelText1, personalLevelText2, personalLevelText3, rvList, srLayout, tv1,
          tv12, tv2, tv22, tv3, tv32, tvName, tvValue1, tvValue2, tvValue3, vHeight);
    }
    // Runs only after a break. getResourceName gives the id's full name in the form
    // package:id/entry, so a missing tv_value_2 produces a message ending in id/tv_value_2.
    String missingId = rootView.getResources().getResourceName(id);
    // This is a NullPointerException, so handlers for that type also catch a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
