/*
 * Holds direct references to the views of the room_fragment_global_charm_page layout, so callers
 * read them as fields instead of looking up ids again and again. Both inflate overloads inflate
 * that layout and pass its root to bind. bind looks up every required id in a fixed order and
 * calls the private constructor only after all lookups succeed. A missing id stops the lookups and
 * throws a NullPointerException that names that id, so any returned instance has all of its fields
 * set. The layout root must be a FrameLayout, and getRoot hands it back to the caller.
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

/**
 * Instances never change after they are built, because every field is final and is assigned once
 * in the constructor.
 */
public final class RoomFragmentGlobalCharmPageBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot. It is typed as FrameLayout because bind
   * casts the root view to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is non-null in any instance, since bind returns only after finding all
   * of them. Each field name is its layout id in camel case, for example iv_1 becomes iv1 and
   * tv_gap_last_2 becomes tvGapLast2.
   */
  @NonNull
  public final LevelTextView anchorLevelText;

  @NonNull
  public final LevelTextView anchorLevelText1;

  @NonNull
  public final LevelTextView anchorLevelText13;

  @NonNull
  public final LevelTextView anchorLevelText2;

  @NonNull
  public final ShapeableImageView iv1;

  @NonNull
  public final ShapeableImageView iv2;

  @NonNull
  public final ShapeableImageView iv3;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LevelTextView personalLevelText;

  @NonNull
  public final LevelTextView personalLevelText1;

  @NonNull
  public final LevelTextView personalLevelText13;

  @NonNull
  public final LevelTextView personalLevelText2;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGapLast2;

  @NonNull
  public final TextView tvGapLast3;

  @NonNull
  public final TextView tvInRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvWeek;

  /**
   * Typed as plain View, so any view class placed at v_height passes the lookup.
   */
  @NonNull
  public final View vHeight;

  /**
   * The constructor is private so that only bind can build an instance, which keeps the non-null
   * guarantee on the fields. Its arguments come in the same order as the fields and the lookups in
   * bind.
   */
  private RoomFragmentGlobalCharmPageBinding(@NonNull FrameLayout rootView,
      @NonNull LevelTextView anchorLevelText, @NonNull LevelTextView anchorLevelText1,
      @NonNull LevelTextView anchorLevelText13, @NonNull LevelTextView anchorLevelText2,
      @NonNull ShapeableImageView iv1, @NonNull ShapeableImageView iv2,
      @NonNull ShapeableImageView iv3, @NonNull ShapeableImageView ivAvatar,
      @NonNull LinearLayout llRoot, @NonNull LevelTextView personalLevelText,
      @NonNull LevelTextView personalLevelText1, @NonNull LevelTextView personalLevelText13,
      @NonNull LevelTextView personalLevelText2, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srLayout, @NonNull TextView tvDay, @NonNull TextView tvGapLast2,
      @NonNull TextView tvGapLast3, @NonNull TextView tvInRank, @NonNull TextView tvName,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvNumber, @NonNull TextView tvWeek, @NonNull View vHeight) {
    this.rootView = rootView;
    this.anchorLevelText = anchorLevelText;
    this.anchorLevelText1 = anchorLevelText1;
    this.anchorLevelText13 = anchorLevelText13;
    this.anchorLevelText2 = anchorLevelText2;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivAvatar = ivAvatar;
    this.llRoot = llRoot;
    this.personalLevelText = personalLevelText;
    this.personalLevelText1 = personalLevelText1;
    this.personalLevelText13 = personalLevelText13;
    this.personalLevelText2 = personalLevelText2;
    this.rvList = rvList;
    this.srLayout = srLayout;
    this.tvDay = tvDay;
    this.tvGapLast2 = tvGapLast2;
    this.tvGapLast3 = tvGapLast3;
    this.tvInRank = tvInRank;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvNumber = tvNumber;
    this.tvWeek = tvWeek;
    this.vHeight = vHeight;
  }

  /**
   * Returns the same root view that was passed to bind, not a new inflation.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The layout root's own width and height attributes are therefore not
   * turned into LayoutParams, and the root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static RoomFragmentGlobalCharmPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentGlobalCharmPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. The parent is used here only to build
    // the root's LayoutParams. Attaching here would make inflate return the parent instead of the
    // layout root, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.room_fragment_global_charm_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentGlobalCharmPageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    // The label and the String declared after the block share the name missingId. Java keeps
    // labels in a separate namespace, so the two names do not clash.
    missingId: {
      // id is reassigned before every lookup, so after a break it holds exactly the id that
      // failed. Views listed after the failing one are never looked up, so only the first missing
      // view is reported.
      id = R.id.anchorLevelText;
      LevelTextView anchorLevelText = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevelText == null) {
        break missingId;
      }

      id = R.id.anchorLevelText1;
      LevelTextView anchorLevelText1 = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevelText1 == null) {
        break missingId;
      }

      id = R.id.anchorLevelText13;
      LevelTextView anchorLevelText13 = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevelText13 == null) {
        break missingId;
      }

      id = R.id.anchorLevelText2;
      LevelTextView anchorLevelText2 = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevelText2 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ShapeableImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ShapeableImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ShapeableImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The local variable's type decides the expected class. If a view exists at ll_root but is
      // not a LinearLayout, the assignment throws ClassCastException instead of the missing-view
      // error.
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.personalLevelText;
      LevelTextView personalLevelText = ViewBindings.findChildViewById(rootView, id);
      if (personalLevelText == null) {
        break missingId;
      }

      id = R.id.personalLevelText1;
      LevelTextView personalLevelText1 = ViewBindings.findChildViewById(rootView, id);
      if (personalLevelText1 == null) {
        break missingId;
      }

      id = R.id.personalLevelText13;
      LevelTextView personalLevelText13 = ViewBindings.findChildViewById(rootView, id);
      if (personalLevelText13 == null) {
        break missingId;
      }

      id = R.id.personalLevelText2;
      LevelTextView personalLevelText2 = ViewBindings.findChildViewById(rootView, id);
      if (personalLevelText2 == null) {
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

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_gap_last_2;
      TextView tvGapLast2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGapLast2 == null) {
        break missingId;
      }

      id = R.id.tv_gap_last_3;
      TextView tvGapLast3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGapLast3 == null) {
        break missingId;
      }

      id = R.id.tv_in_rank;
      TextView tvInRank = ViewBindings.findChildViewById(rootView, id);
      if (tvInRank == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.v_height;
      View vHeight = ViewBindings.findChildViewById(rootView, id);
      if (vHeight == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a FrameLayout. Any other root type throws
      // ClassCastException here, even after every id was found.
      return new RoomFragmentGlobalCharmPageBinding((FrameLayout) rootView, anchorLevelText,
          anchorLevelText1, anchorLevelText13, anchorLevelText2, iv1, iv2, iv3, ivAvatar, llRoot,
          personalLevelText, personalLevelText1, personalLevelText13, personalLevelText2, rvList,
          srLayout, tvDay, tvGapLast2, tvGapLast3, tvInRank, tvName, tvName1, tvName2, tvName3,
          tvNumber, tvWeek, vHeight);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in the
    // form package:id/entry, so a missing ll_root gives a message ending in id/ll_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
